/*
 * Tests a recomposer state without suspending. invoke builds a fresh instance through create,
 * which holds the received state, and then runs invokeSuspend on it. invokeSuspend rethrows a
 * failed result first and then compares the state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package androidx.compose.runtime

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/** Suspend lambda that tells whether the recomposer state it receives is `ShutDown`. */
class ShutDownStateCheck(arity: Int, completion: Continuation<Any?>?) :
    SuspendLambda(arity, completion), Function2<Any?, Any?, Any?> {

    @JvmField
    var state: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val destination = ShutDownStateCheck(2, completion as Continuation<Any?>)
        destination.state = value
        return destination as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as Recomposer.State?, p2 as Continuation<*>) as ShutDownStateCheck)
            .invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        // Only ShutDown yields true; a null state or any other state yields false.
        return (state as Recomposer.State?) == Recomposer.State.ShutDown
    }
}
