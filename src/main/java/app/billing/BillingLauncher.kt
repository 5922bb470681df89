/*
 * Starts the Play billing purchase screen for a base plan: it finds the product and offer through
 * the PlanRepository, builds the flow params, waits for a connected client from the
 * BillingQueryPoller and reports whether the launch returned code 0.
 */
package app.billing

import android.app.Activity
import app.proxy.StringDecoder
import com.android.billingclient.api.BillingFlowParams
import com.me.aichat.dataclass.pay.BasePlanID
import java.lang.ref.WeakReference

class BillingLauncher(private val client: PlanRepository, private val repository: BillingQueryPoller) {

    /**
     * Returns false when no product matches the plan, the activity is gone, no client connects or
     * the response code is not 0.
     */
    suspend fun launchBillingFlow(id: BasePlanID, activityRef: WeakReference<out Activity>): Boolean {
        return client.findPurchaseForPlan(id)
            ?.let { (product, offerId) ->

                // Product details params; build() refuses an empty offer token
                val productDetailsParams = BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(product)
                    .setOfferToken(offerId.offerToken)
                    .build()
                val productDetailsParamsList = listOf(productDetailsParams)

                // Billing flow params
                val billingFlowParams = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(productDetailsParamsList)
                    .build()

                // The activity is read only after the params are built, so a collected activity
                // returns false before any connection wait.
                val activity = activityRef.get() ?: return false

                val repo = repository.awaitConnection()
                val responseCode = repo?.launchBillingFlow(activity, billingFlowParams) ?: return false
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                responseCode.toString()
                responseCode.responseCode == 0
            }
            ?: return false
    }
}
