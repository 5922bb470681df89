/*
 * A two-state coroutine body that awaits owner.suspendBlock.jumpTo once. invoke copies it through
 * create, discarding the scope, then starts the copy with a Unit success. State 0 makes the call,
 * state 1 takes the resumption, and both return Unit.
 */
package androidx.room

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class RoomSuspendLambdaNew(
    val owner: SuspendSource,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {
    var label = 0
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> =
        RoomSuspendLambdaNew(
            owner = owner,
            completion = completion
        )

    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? =
        (create(p1, p2) as RoomSuspendLambdaNew).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(value: Result<Any?>): Any? {
        val coroutSus = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                throwOnFailure(value)
                label = 1
                // label is updated first so that a resumption after suspension is routed to state
                // 1; any other label value, such as a resume before invoke, throws.
                if (owner.suspendBlock.jumpTo(this) === coroutSus) return coroutSus
            }

            1 -> {
                throwOnFailure(value)
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
