package app.billing

import androidx.paging.j1_2
import app.billingext.awaitFirstResult

internal class PurchasePagingLambda(
    viewModel: PlanRepository,
    flow: j1_2
) {
    private var pager = viewModel
    private var billingVM = flow


    suspend fun invoke(): Any? {
        val purchase = pager.billingApi.awaitConnection() ?: return null
        val flow = billingVM.import__3()
        return awaitFirstResult(purchase, flow)
    }
}
