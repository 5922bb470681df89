/*
 * Queries product details once a billing connection is up: invoke returns null without building
 * params when awaitConnection yields null, else builds the held QueryProductDetailsParams.Builder
 * and returns the queryProductDetails result.
 */
package app.billing

import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.queryProductDetails

internal class PurchasePagingLambda(
    viewModel: PlanRepository,
    flow: QueryProductDetailsParams.Builder
) {
    private var pager = viewModel
    private var billingVM = flow


    suspend fun invoke(): Any? {
        val purchase = pager.billingApi.awaitConnection() ?: return null
        val flow = billingVM.build()
        return purchase.queryProductDetails(flow)
    }
}
