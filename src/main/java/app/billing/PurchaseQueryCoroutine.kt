package app.billing

import androidx.paging.j1_2
import com.android.billingclient.api.super__2
import billingutil.awaitFirstResult

class PurchaseQueryCoroutine(private val client: PlanRepository, private val purchases: j1_2) {
    suspend fun invoke(): super__2? {
        return client.billingApi.awaitConnection()?.let { billingClient ->
            val params = purchases.import__3()
            awaitFirstResult(billingClient, params)
        }
    }
}
