/*
 * Works as a no-argument callback: it launches the rotation animation coroutine for transition in
 * state, then hands delay to onResult without waiting for that animation.
 */
package app.chat.ui

import kotlinx.coroutines.launch
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

class ActionLambda(
    @JvmField val state: kotlinx.coroutines.CoroutineScope,
    @JvmField val onResult: (Long) -> Unit,
    @JvmField val delay: Long,
    @JvmField val transition: Animatable<Float, AnimationVector1D>,
) : Function0<Unit> {
    override fun invoke() {
        state.launch(block = rotationAnimationCoroutine(transition))
        onResult(delay)
    }
}
