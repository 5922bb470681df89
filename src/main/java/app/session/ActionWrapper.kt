package app.session

import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult

/**
 * The acknowledge listener RoleStore.handlePurchase passes to the billing client ([mode] 9):
 * runs [onSuccess] when the store acknowledged the purchase, else [onFailure].
 */
class ActionWrapper(
    val mode: Int,
    private val onSuccess: Function0<*>,
    private val onFailure: Function0<*>
) : AcknowledgePurchaseResponseListener {

    override fun onAcknowledgePurchaseResponse(result: BillingResult) {
        if (result.responseCode == BillingClient.BillingResponseCode.OK) onSuccess() else onFailure()
    }
}
