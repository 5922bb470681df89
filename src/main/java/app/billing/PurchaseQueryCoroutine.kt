/*
 * Queries product details with the suspend extension once the repository's billing API yields a
 * connected client; returns null when no client connects, and builds the params only after
 * connecting.
 */
package app.billing

import com.android.billingclient.api.ProductDetailsResult
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.queryProductDetails

class PurchaseQueryCoroutine(private val client: PlanRepository, private val purchases: QueryProductDetailsParams.Builder) {
    suspend fun invoke(): ProductDetailsResult? {
        return client.billingApi.awaitConnection()?.let { billingClient ->
            val params = purchases.build()
            billingClient.queryProductDetails(params)
        }
    }
}
