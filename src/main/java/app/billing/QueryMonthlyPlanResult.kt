/*
 * Waits for a billing connection, then queries the monthly plan's product details with the given
 * params; the block's result is null when no connected client comes.
 */
package app.billing

import com.android.billingclient.api.ProductDetailsResult
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.queryProductDetails
import kotlinx.coroutines.CoroutineScope

/** Block run by PlanRepository.checkMonthlyPlan on the IO dispatcher: queries the monthly plan's offers. */
class QueryMonthlyPlanResult(
    private val planRepository: PlanRepository,
    private val params: QueryProductDetailsParams.Builder
) : suspend (CoroutineScope) -> ProductDetailsResult? {

    override suspend fun invoke(scope: CoroutineScope): ProductDetailsResult? {
        // A null from awaitConnection ends the block here, before any query is made.
        val client = planRepository.billingApi.awaitConnection() ?: return null
        return client.queryProductDetails(params.build())
    }
}
