package app.billing

import androidx.work.impl.model.const__2
import app.coroutines.channels.FlowProducerScope

class SubmitPurchaseLambda(private val purchaseViewModel: BillingQueryPoller,private val  bindingstate: FlowProducerScope) {

    operator fun invoke() {
        purchaseViewModel.billingClient.enqueue(
            (const__2(
                purchaseViewModel,
                bindingstate
            ))
        )

    }
}
