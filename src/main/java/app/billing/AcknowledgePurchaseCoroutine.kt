/*
 * Acknowledges a purchase as a suspend function: with a non-null client it builds the params and
 * passes them with the callback, and with a null client it runs onError instead.
 */
package app.billing

import app.session.ActionWrapper
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import kotlinx.coroutines.CoroutineScope

class AcknowledgePurchaseCoroutine(private val purchase: BillingClient?, private val tokenHolder: AcknowledgePurchaseParams.Builder, private val callback: ActionWrapper, private val onError: Function0<*>) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is unused, so both invoke forms behave the same.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend fun invoke() {
        if (purchase != null) {
            // build() refuses a builder without a purchase token
            val params = tokenHolder.build()
            purchase.acknowledgePurchase(params, callback)
        } else {
            onError()
        }
    }
}
