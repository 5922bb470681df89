/*
 * Suspend lambda that first suspends on e_2.for__3 with a computed millisecond count, then calls
 * v_2.for__3 with from, to, a spec built with RepeatMode.Reverse and a StateUpdateLambda over
 * animationState. The phase field makes it resumable: 0 starts, 1 resumes after the first call, 2
 * after the second.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package animation

import O7.e_2
import kotlinx.coroutines.CoroutineScope
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.case_
import androidx.compose.animation.core.finally__2
import androidx.compose.animation.core.v_2
import androidx.compose.runtime.MutableState
import effects.StateUpdateLambda
import app.proxy.StringDecoder
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class PulseCoroutine(
    val totalMillis: Int,
    val stepMillis: Int,
    val from: Float,
    val to: Float,
    val animationState: MutableState<Any?>,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    var phase: Int = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        PulseCoroutine(
            totalMillis,
            stepMillis,
            from,
            to,
            animationState,
            completion as Continuation<Any?>
        )

    /**
     * Each call builds a fresh instance through create, so a new run starts at phase 0 whatever
     * earlier runs left behind.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as CoroutineScope, p2 as Continuation<*>) as PulseCoroutine).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val singletons = COROUTINE_SUSPENDED
        when (phase) {
            0 -> {
                result.throwOnFailure()
                // Waits a third of the duration times the step before pulsing
                val l = (totalMillis / 3).toLong() * stepMillis
                phase = 1
                if (e_2.for__3(l, this) == singletons) return singletons
            }
            1 -> result.throwOnFailure()
            2 -> {
                result.throwOnFailure()
                return Unit
            }
            else -> throw IllegalStateException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
        val reversed = case_.goto__3(
            case_.class__2(
                totalMillis,
                0,
                finally__2.new__3,
                2
            ),
            RepeatMode.Reverse,
            0L,
            4
        )
        val stateUpdater = StateUpdateLambda(animationState, 1)
        // Set before the call so a resumed run lands in phase 2 and returns Unit.
        phase = 2
        if (v_2.for__3(from, to, reversed, stateUpdater, this, 4) == singletons) return singletons
        return Unit
    }
}
