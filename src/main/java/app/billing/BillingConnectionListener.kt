/*
 * Turns one billing connection attempt into at most one flow value: a finished setup sends whether
 * the client is usable and closes the flow, while a disconnect closes it with nothing sent.
 */
package app.billing

import app.coroutines.channels.FlowProducerScope
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult

/** The billing client's connection listener: sends whether the connection is up, then closes the flow. */
class BillingConnectionListener(
    private val poller: BillingQueryPoller,
    private val scope: FlowProducerScope
) : BillingClientStateListener {

    override fun onBillingSetupFinished(result: BillingResult) {
        poller.readLazyValue()
        // A non-OK response code still sends true when the client already reports itself ready.
        scope.trySend(result.responseCode == BillingClient.BillingResponseCode.OK || poller.billingClient.isReady)
        scope.close()
    }

    override fun onBillingServiceDisconnected() {
        poller.readLazyValue()
        scope.close()
    }
}
