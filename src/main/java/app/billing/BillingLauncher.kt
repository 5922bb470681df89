package app.billing

import android.app.Activity
import android.text.TextUtils
import androidx.work.impl.model.new__2
import app.proxy.StringDecoder
import billingflow.UpdateParams
import com.android.billingclient.api.abstract__2
import com.android.billingclient.api.case_
import com.android.billingclient.api.const__2
import com.android.billingclient.api.else__2
import com.google.android.gms.internal.play_billing.zzbe
import com.google.android.gms.internal.play_billing.zzco
import com.me.aichat.dataclass.pay.BasePlanID
import java.lang.ref.WeakReference

class BillingLauncher(private val client: PlanRepository, private val repository: BillingQueryPoller) {

    suspend fun launchBillingFlow(id: BasePlanID, activityRef: WeakReference<Activity>): Boolean {
        return client.findPurchaseForPlan(id)
            ?.let { (product, offerId) ->

                // Product details params, filled in field by field
                val paramsBuilder = new__2(14, false)
                paramsBuilder.throw__3 = product
                if (product.if__4() != null) {
                    val productToken = product.if__4().try__3
                    if (productToken != null) {
                        paramsBuilder.while__3 = productToken
                    }
                }
                val offerToken = offerId.new__3
                if (TextUtils.isEmpty(offerToken)) {
                    throw IllegalArgumentException("offerToken can not be empty")
                }
                paramsBuilder.while__3 = offerToken
                zzbe.zzc(paramsBuilder.throw__3 as const__2, "ProductDetails is required for constructing ProductDetailsParams.")
                if ((paramsBuilder.throw__3 as const__2).this__3 != null) {
                    zzbe.zzc(paramsBuilder.while__3 as String, "offerToken is required for constructing ProductDetailsParams for subscriptions.")
                }
                val productDetailsParamsList = listOf(case_(paramsBuilder))

                // Billing flow params, filled in field by field
                val detailsList = ArrayList(productDetailsParamsList)
                val noDetails = detailsList.isEmpty()
                if (noDetails) {
                    throw IllegalArgumentException("Details of the products must be provided.")
                }
                detailsList.forEach(abstract__2())
                val billingFlowParams = else__2()
                billingFlowParams.if__4 = !noDetails && !detailsList[0].if__4.try__3().isEmpty()
                val hasOldPurchase = !(TextUtils.isEmpty(null) && TextUtils.isEmpty(null))
                val noExternalTransactionId = TextUtils.isEmpty(null)
                if (hasOldPurchase && !noExternalTransactionId) {
                    throw IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.")
                }
                billingFlowParams.for__3 = UpdateParams(1)
                billingFlowParams.try__3 = ArrayList()
                billingFlowParams.new__3 = zzco.zzk(detailsList)

                val activity = activityRef.get() ?: return false

                val repo = repository.awaitConnection()
                val responseCode = repo?.new__3(activity, billingFlowParams) ?: return false
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                responseCode.toString()
                responseCode.if__4 == 0
            }
            ?: return false
    }
}
