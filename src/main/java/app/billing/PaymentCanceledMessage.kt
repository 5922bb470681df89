/*
 * When invoked, hands the localized payment-canceled string from the application to the
 * repository's showToast.
 */
package app.billing

import com.me.aichat.R

class PaymentCanceledMessage (private val  purchaseViewModel: BillingQueryPoller) {

    operator fun invoke() {

        purchaseViewModel.repository.showToast(

            purchaseViewModel.application.getString(R.string.You_canceled_your_payment)
        )

    }
}
