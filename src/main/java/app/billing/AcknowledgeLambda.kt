package app.billing

import com.android.billingclient.api.Purchase

internal class AcknowledgeLambda(
    viewModel: PurchaseViewModel,
    purchase: Purchase
) {
    private var purchase_stored = purchase
    private var vm = viewModel

    suspend fun invoke() {
        val client = vm.owner.awaitConnection()
        val token = purchase_stored.purchaseToken
        val v1 = CallbackAdapter(vm, 1)
        val v2 = CallbackAdapter(vm, 2)
        RoleStore.handlePurchase(client, token, v1, v2)
    }
}
