package app.billing

import app.coroutines.DispatcherProvider
import app.coroutines.channels.FlowProducerScope
import kotlinx.coroutines.withContext
import app.throttle.awaitDeferred

class CollectPurchaseLambda(private val  purchaseViewModel: BillingQueryPoller) {

    suspend operator fun  invoke(bindingstate:FlowProducerScope) {
                withContext(DispatcherProvider.IO) {
                    SubmitPurchaseLambda(purchaseViewModel, bindingstate).invoke()
                }
            bindingstate.awaitDeferred {
            }

        }
}
