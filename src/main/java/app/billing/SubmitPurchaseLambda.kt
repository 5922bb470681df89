/*
 * Starts the billing client's connection with a listener that holds both the poller and the
 * producer scope.
 */
package app.billing

import app.coroutines.channels.FlowProducerScope

class SubmitPurchaseLambda(private val purchaseViewModel: BillingQueryPoller,private val  bindingstate: FlowProducerScope) {

    operator fun invoke() {
        purchaseViewModel.billingClient.startConnection(
            (BillingConnectionListener(
                purchaseViewModel,
                bindingstate
            ))
        )

    }
}
