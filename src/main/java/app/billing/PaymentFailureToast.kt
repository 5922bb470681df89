/*
 * Shows the payment-failed message as a toast, using the poller's context and repository.
 */
package app.billing

import com.me.aichat.R
import com.me.aichat.common.ToastHelper

class PaymentFailureToast(private val owner: BillingQueryPoller) {
    suspend fun invoke() {
        owner.repository.showToast(owner.context.getString(R.string.Payment_failed_please_try_again))
    }
}
