package app.billing

import androidx.work.continue__2
import com.me.aichat.R
import com.me.aichat.common.ToastHelper

class PaymentFailureToast(private val owner: BillingQueryPoller) {
    suspend fun invoke() {
        ToastHelper.showToast(owner.repository, continue__2.package__3(owner.context, R.string.Payment_failed_please_try_again))
    }
}
