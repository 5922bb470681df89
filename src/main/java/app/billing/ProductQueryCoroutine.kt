/*
 * After awaiting the owner's connection, queries product details with the loading state as params
 * and the launcher as listener.
 */
package app.billing

import com.android.billingclient.api.QueryProductDetailsParams

class ProductQueryCoroutine(private val viewModel: PurchaseViewModel) {

    suspend fun invoke() {
        viewModel.owner.awaitConnection()?.queryProductDetailsAsync(viewModel.loadingState.value as QueryProductDetailsParams, viewModel.launcher)
    }
}
