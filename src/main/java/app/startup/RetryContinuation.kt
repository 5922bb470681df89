@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.startup

import app.request.RetryableRequest
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation of [RetryableRequest.updateAppState]; resuming re-enters it with the saved state. */
class PaymentInfoCallback(
    private val request: RetryableRequest,
    completion: Continuation<Any?>,
) : ContinuationImpl(completion) {
    var savedRequest: RetryableRequest? = null
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Marks the call as a resumption.
        label = label or Integer.MIN_VALUE
        return request.updateAppState(false, this)
    }
}
