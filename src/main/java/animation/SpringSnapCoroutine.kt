/*
 * Suspend lambda that springs a float Animatable to targetValue, starting from the animatable's
 * current velocity. invoke makes a fresh instance through create, and the state field lets
 * invokeSuspend resume after animateTo suspends.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package animation

import kotlinx.coroutines.CoroutineScope
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import app.proxy.StringDecoder
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class SpringSnapCoroutine(
    val animatable: Animatable<Float, AnimationVector1D>,
    val targetValue: Float,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    var state: Int = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        SpringSnapCoroutine(
            animatable,
            targetValue,
            completion as Continuation<Any?>
        )

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as CoroutineScope, p2 as Continuation<*>) as SpringSnapCoroutine).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val singletons = COROUTINE_SUSPENDED
        when (state) {
            0 -> {
                result.throwOnFailure()
                val target: Float = targetValue
                // Damping ratio 0.5 with stiffness 200 gives a low-stiffness spring that
                // overshoots before settling.
                val spring = androidx.compose.animation.core.spring<Float>(0.5f, 200f)
                // Set before suspending so the resumed call takes the state 1 branch and only
                // rethrows failures.
                state = 1
                // animateTo is called through a Function6 reference with this as the continuation;
                // passing the current velocity keeps the motion continuous, and null means no
                // per-frame block.
                if ((Animatable<Float, AnimationVector1D>::animateTo as Function6<Any?, Any?, Any?, Any?, Any?, Continuation<Any?>, Any?>)(
                        animatable,
                        target,
                        spring,
                        animatable.velocity,
                        null,
                        this
                    ) == singletons
                ) {
                    return singletons
                }
            }
            1 -> result.throwOnFailure()
            else -> throw IllegalStateException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
        // Reached after animateTo completes without suspending or when resumed in state 1.
        return Unit
    }
}
