/*
 * Resumes BillingQueryPoller.pollUntilReady by storing the incoming result and calling
 * pollUntilReady again with the held poller and this object as its continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.billing

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

@Suppress("UNCHECKED_CAST")
internal class RepositoryContinuation(
    billingVM: BillingQueryPoller,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    private var first: Any? = null
    private var label = 0
    private var viewModel = billingVM

    override fun invokeSuspend(result: Result<Any?>): Any? {
        first = result
        // Only the sign bit is added, so a label of 1 becomes -2147483647.
        label = label or Int.MIN_VALUE
        // 恢复后重新调用轮询
        return (BillingQueryPoller::pollUntilReady as Function2<Any?, Continuation<Any?>, Any?>)(viewModel, this)
    }
}
