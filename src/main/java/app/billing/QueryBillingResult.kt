/*
 * Queries product details for the given params once the billing connection is available, and
 * returns null if no connection comes.
 */
package app.billing

import com.android.billingclient.api.ProductDetailsResult
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.queryProductDetails
import kotlinx.coroutines.CoroutineScope

class QueryBillingResult(private val  planRepository: PlanRepository, private val  Lang: QueryProductDetailsParams) : suspend (CoroutineScope) -> ProductDetailsResult? {

    override suspend fun invoke(scope: CoroutineScope): ProductDetailsResult? {
        // If awaitConnection yields null, this returns null without querying.
        planRepository.billingApi.awaitConnection()?.let { billingApi ->
            return  billingApi.queryProductDetails(Lang)
        } ?:  return null

    }
}
