/*
 * Queries Play Billing for one subscription product and turns its offers into per-plan data.
 * fetchPlanStates seeds week and monthly PlanState entries and fills their label and description
 * with formatted prices. checkMonthlyPlan writes a flag to CacheStore when the monthly base plan
 * carries a named offer. findPurchaseForPlan returns the product and offer needed to buy one plan.
 * Each method builds the same kind of product query, runs it on Dispatchers.IO through
 * withContext, and then reads only the product whose id matches a decoded string.
 */
package app.billing

import android.util.Log
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.QueryProductDetailsParams
import com.me.aichat.dataclass.pay.BasePlanID
import app.host.Checks
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger2
import app.proxy.StringDecoder
import app.settings.CacheStore
import app.subscription.PlanState

class PlanRepository(val billingApi: BillingQueryPoller) {

    /**
     * Returns two states, week then monthly, whatever the query gives. Prices are filled in only
     * on a successful response, so on a failing code or a null result both entries stay as
     * constructed.
     */
    suspend fun fetchPlanStates(): List<PlanState> {
        val resultList = mutableListOf<PlanState>().apply {
            add(PlanState(BasePlanID.WEEK))
            add(PlanState(BasePlanID.MONTHLY))
        }

        // Product id and type come from StringDecoder; a decoded id is matched again against the
        // returned products after the query.
        val sessionParams = QueryProductDetailsParams.Product.newBuilder()
            .setProductId(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .setProductType(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .build()

        val paged = QueryProductDetailsParams.newBuilder()
        paged.setProductList(listOf(sessionParams))

        // The query block is given this repository and the params builder itself, not built
        // params; its nullable result decides which branch below runs.
        val result = withContext(Dispatchers.IO, QueryPlanPricesResult(this, paged))

        // Falls back to a debug log when there was no result or no matching offers
        result?.let { response ->
            val billingResult = response.billingResult
            Logger2.log(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                Checks.codeName(billingResult.responseCode)
            )
            // Response code 0 is BillingResponseCode.OK; any other code is logged as an error
            // together with its name from Checks.codeName.
            if (billingResult.responseCode == 0) {
                response.productDetailsList
                    ?.firstOrNull { it.productId == StringDecoder.decode(byteArrayOf(), byteArrayOf()) }
                    ?.subscriptionOfferDetails
                    ?.map { offer ->
                        if (offer?.offerId != null) {
                            // An offer with an offerId is a named offer, so its first pricing
                            // phase price goes to the matching plan's label; for example, a
                            // MONTHLY offer with an offerId updates the MONTHLY entry's
                            // labelState.
                            val found = resultList.find { plan -> plan.plan.id == offer.basePlanId }
                            found?.labelState?.value = offer.pricingPhases.pricingPhaseList.firstOrNull()?.formattedPrice
                        } else {
                            // An offer without an offerId is the base plan itself, so its first
                            // phase price becomes the description; offers whose basePlanId matches
                            // neither seeded plan change nothing.
                            val found = resultList.find { plan -> plan.plan.id == offer.basePlanId }
                            found?.descriptionState?.value = offer.pricingPhases.pricingPhaseList.firstOrNull()?.formattedPrice
                        }
                    }
            } else {
                Log.e(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + Checks.codeName(billingResult.responseCode)
                )
            }
        } ?: Log.d(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )

        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        resultList.map { it.label to it.description }.toString()
        return resultList
    }

    /**
     * Writes false under a decoded CacheStore key only when a monthly offer with an offerId
     * exists; it never writes true, and a null result or a nonzero code leaves the store
     * untouched.
     */
    suspend fun checkMonthlyPlan() {
        val queryParam = QueryProductDetailsParams.Product.newBuilder()
            .setProductId(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .setProductType(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .build()

        val paged = QueryProductDetailsParams.newBuilder()
        paged.setProductList(listOf(queryParam))
        val result = withContext(Dispatchers.IO, QueryMonthlyPlanResult(this, paged))
        if (result != null && result.billingResult.responseCode == 0) {
            val response =
                result.productDetailsList?.firstOrNull { it.productId == StringDecoder.decode(byteArrayOf(), byteArrayOf()) }
            response?.subscriptionOfferDetails?.forEach { offer ->
                if (offer?.offerId != null && offer.basePlanId == BasePlanID.MONTHLY.id) {
                    CacheStore.store.encode(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        false
                    )
                }
            }
        }
    }

    /**
     * Takes the first offer whose basePlanId equals plan.id, which may be a named offer or the
     * base plan depending on list order; returns null when the result, the product or such an
     * offer is missing.
     */
    suspend fun findPurchaseForPlan(plan: BasePlanID): Pair<ProductDetails, ProductDetails.SubscriptionOfferDetails>? {
        val queryParam = QueryProductDetailsParams.Product.newBuilder()
            .setProductId(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .setProductType(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .build()

        val paged = QueryProductDetailsParams.newBuilder()
        paged.setProductList(listOf(queryParam))
        // Unlike the other two methods, this one hands the query block built params.
        val params = paged.build()
        val result = withContext(Dispatchers.IO, QueryBillingResult(this, params))
        val response =
            result?.productDetailsList?.firstOrNull { it.productId == StringDecoder.decode(byteArrayOf(), byteArrayOf()) }
        val offer = response?.subscriptionOfferDetails?.firstOrNull { it.basePlanId == plan.id }
        return if (response != null && offer != null) response to offer else null
    }
}
