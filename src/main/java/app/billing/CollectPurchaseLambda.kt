/*
 * Acts as a suspending producer block that starts the billing connection on the IO dispatcher,
 * then keeps the producer open until it is closed.
 */
package app.billing

import app.coroutines.DispatcherProvider
import app.coroutines.channels.FlowProducerScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.awaitClose

class CollectPurchaseLambda(private val  purchaseViewModel: BillingQueryPoller) : suspend (FlowProducerScope) -> Unit {

    /** The form the start-up flow collector builds (its last argument is the unused continuation). */
    constructor(purchaseViewModel: BillingQueryPoller, completion: Continuation<*>?) : this(purchaseViewModel)

    override suspend operator fun  invoke(bindingstate:FlowProducerScope) {
                withContext(DispatcherProvider.IO) {
                    SubmitPurchaseLambda(purchaseViewModel, bindingstate).invoke()
                }
            // awaitClose suspends until the channel closes or the collector cancels, and its empty
            // block releases nothing.
            bindingstate.awaitClose {
            }

        }
}
