/*
 * Resumes a suspended emit call on a package__2 owner: when the coroutine continues, the resumed
 * value and flag bits are stored here, and emit is called again with this object as its
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ads4

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.flow.package__2

internal class FlowCollectContinuation(
    private val owner: package__2,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var savedOwner: package__2? = null
    var result: Any? = null
    var flags = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Keep the raw resumed value, as the resumed function expects it
        this.result = result.value
        flags = flags or Integer.MIN_VALUE
        return (package__2::emit as Function3<Any?, Any?, Continuation<Any?>, Any?>)(owner, false, this)
    }
}
