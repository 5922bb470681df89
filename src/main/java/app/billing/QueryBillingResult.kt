package app.billing

import androidx.compose.runtime.D_2
import app.purchases.awaitFirstResult
import com.android.billingclient.api.super__2

class QueryBillingResult(private val  planRepository: PlanRepository, private val  Lang: D_2) {

    suspend operator fun  invoke(): super__2? {
        planRepository.billingApi.endConnection()?.let { billingApi ->
            return  awaitFirstResult(billingApi, Lang)
        } ?:  return null

    }
}
