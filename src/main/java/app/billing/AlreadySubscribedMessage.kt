package app.billing

import androidx.work.continue__2
import com.me.aichat.R

class AlreadySubscribedMessage (private val  purchaseViewModel: BillingQueryPoller) {

    operator fun invoke() {
        purchaseViewModel.repository.showToast(
            continue__2.package__3(purchaseViewModel.application, R.string.You_have_already_subscribed_to_this_package)
        )

    }
}
