/*
 * When invoked, passes the localized already-subscribed string from the application to the
 * repository's showToast.
 */
package app.billing

import com.me.aichat.R

class AlreadySubscribedMessage (private val  purchaseViewModel: BillingQueryPoller) {

    operator fun invoke() {
        purchaseViewModel.repository.showToast(
            purchaseViewModel.application.getString(R.string.You_have_already_subscribed_to_this_package)
        )

    }
}
