package app.billing

import com.android.billingclient.api.ProductDetailsResult
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.queryProductDetails

class QueryBillingResult(private val  planRepository: PlanRepository, private val  Lang: QueryProductDetailsParams) {

    suspend operator fun  invoke(): ProductDetailsResult? {
        planRepository.billingApi.awaitConnection()?.let { billingApi ->
            return  billingApi.queryProductDetails(Lang)
        } ?:  return null

    }
}
