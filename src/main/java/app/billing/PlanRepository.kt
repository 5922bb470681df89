package app.billing

import android.util.Log
import androidx.paging.j1_2
import com.android.billingclient.api.class_
import com.android.billingclient.api.const__2
import com.me.aichat.dataclass.pay.BasePlanID
import app.host.Checks
import app.host.ErrorLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger2
import products.BillingRequest
import app.proxy.StringDecoder
import app.settings.CacheStore
import app.subscription.PlanState

class PlanRepository(val billingApi: BillingQueryPoller) {

    suspend fun fetchPlanStates(): List<PlanState> {
        val resultList = mutableListOf<PlanState>().apply {
            add(PlanState(BasePlanID.WEEK))
            add(PlanState(BasePlanID.MONTHLY))
        }

        val sessionParams = BillingRequest(1).apply {
            productId = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            productType = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }.build()

        val paged = j1_2(6, false)
        paged.finally__3(listOf(sessionParams))

        val result = withContext(Dispatchers.IO, QueryPlanPricesResult(this, paged))

        // Falls back to a debug log when there was no result or no matching offers
        result?.let { response ->
            val billingResult = response.if__4
            Logger2.log(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                Checks.codeName(billingResult.if__4)
            )
            if (billingResult.if__4 == 0) {
                response.for__3
                    .firstOrNull { it.new__3 == StringDecoder.decode(byteArrayOf(), byteArrayOf()) }
                    ?.this__3
                    ?.map { offer ->
                        if (offer?.for__3 != null) {
                            val found = resultList.find { plan -> plan.plan.id == offer.if__4 }
                            found?.labelState?.value = offer.try__3.for__3.firstOrNull()?.if__4
                        } else {
                            val found = resultList.find { plan -> plan.plan.id == offer.if__4 }
                            found?.descriptionState?.value = offer.try__3.for__3.firstOrNull()?.if__4
                        }
                    }
            } else {
                Log.e(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + Checks.codeName(billingResult.if__4)
                )
            }
        } ?: ErrorLogger.consume(
            Log.d(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        )

        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        resultList.map { it.label to it.description }.toString()
        return resultList
    }

    suspend fun checkMonthlyPlan() {
        val queryParam = BillingRequest(1).apply {
            productId = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            productType = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }.build()

        val paged = j1_2(6, false)
        paged.finally__3(listOf(queryParam))
        val result = withContext(Dispatchers.IO, QueryMonthlyPlanResult(this, paged))
        if (result != null && result.if__4.if__4 == 0) {
            val response =
                result.for__3.firstOrNull { it.new__3 == StringDecoder.decode(byteArrayOf(), byteArrayOf()) }
            response?.this__3?.forEach { offer ->
                if (offer?.for__3 != null && offer.if__4 == BasePlanID.MONTHLY.id) {
                    CacheStore.prefs.save(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        false
                    )
                }
            }
        }
    }

    suspend fun findPurchaseForPlan(plan: BasePlanID): Pair<const__2, class_>? {
        val queryParam = BillingRequest(1).apply {
            productId = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            productType = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }.build()

        val paged = j1_2(6, false)
        paged.finally__3(listOf(queryParam))
        val params = paged.import__3()
        val result = withContext(Dispatchers.IO, QueryBillingResult(this, params))
        val response =
            result?.for__3?.firstOrNull { it.new__3 == StringDecoder.decode(byteArrayOf(), byteArrayOf()) }
        val offer = response?.this__3?.firstOrNull { it.if__4 == plan.id }
        return if (response != null && offer != null) response to offer else null
    }
}
