/*
 * Runs a two-argument suspend call as a coroutine. invoke first calls create, which builds a new
 * instance with the same block and scope and stores the first argument in value. It then runs
 * invokeSuspend on that new instance, which calls block with value, scope and itself as the
 * continuation. label records progress, so a later resume only rethrows a failure and ends with
 * Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package androidx.compose.runtime

import coroutines.ScopeHandle
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/** Suspend lambda that calls [block] with the received scope and [scope]. */
class CoroutineInvocation(
    @JvmField val block: J_2,
    @JvmField val scope: i_2,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * 0 before block is called and 1 after; any other value at resume makes invokeSuspend throw
     * IllegalStateException.
     */
    @JvmField
    var label = 0

    @JvmField
    var value: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val destination = CoroutineInvocation(block, scope, completion as Continuation<Any?>)
        destination.value = value
        return destination as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as ScopeHandle?, p2 as Continuation<*>) as CoroutineInvocation)
            .invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val label = this.label
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            result.getOrThrow()
        } else {
            result.getOrThrow()
            val coroutineScope = value as ScopeHandle?
            this.label = 1
            // When block suspends, the marker goes back to the caller, and the next resume
            // re-enters with label 1 and takes the first branch.
            if (block.invoke(coroutineScope, scope, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
