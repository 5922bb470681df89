package animation

import androidx.compose.animation.core.Animatable
import kotlin.coroutines.Continuation

class AnimatableSuspendLambda(
    val animatable: Animatable<Float, *>,
    // Continuation handed over when the lambda is created; the coroutine machinery supplies its own on invoke.
    completion: Continuation<*>?,
) : suspend (Any?) -> Unit {

    override suspend fun invoke(p1: Any?) {
        animatable.snapTo(0.0F)
    }
}
