/*
 * A two-state coroutine body whose only work is to await owner.jumpTo. invoke makes a fresh
 * instance through create, dropping the scope argument, and starts it with a Unit success. State 0
 * makes the call, state 1 receives the later resumption, and both finish by returning Unit.
 */
package androidx.room

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class RoomSuspendLambdaGoto(
    val owner: RoomSuspendHelper,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {
    var label = 0
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> =
        RoomSuspendLambdaGoto(
            owner = owner,
            completion = completion
        )

    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? =
        (create(p1, p2) as RoomSuspendLambdaGoto).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(value: Result<Any?>): Any? {
        val coroutSus = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                throwOnFailure(value)
                label = 1
                // label becomes 1 before the call, so a resume after suspension takes the second
                // branch, which rethrows any failure.
                if (owner.jumpTo(this) === coroutSus) return coroutSus
            }

            1 -> {
                throwOnFailure(value)
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
