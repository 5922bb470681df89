package app.billing

import com.android.billingclient.api.native__2

class ProductQueryCoroutine(private val viewModel: PurchaseViewModel) {

    suspend fun invoke() {
        viewModel.owner.awaitConnection()?.case__2(viewModel.loadingState.value as native__2, viewModel.launcher)
    }
}
