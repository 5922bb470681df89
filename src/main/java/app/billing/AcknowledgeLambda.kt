/*
 * Handles one purchase inside a coroutine: invoke waits for a connected client from vm.owner, then
 * hands that client, the purchase token and two CallbackAdapters over the same view model,
 * numbered 1 and 2, to RoleStore.handlePurchase.
 */
package app.billing

import com.android.billingclient.api.Purchase
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal class AcknowledgeLambda(
    viewModel: PurchaseViewModel,
    purchase: Purchase
) : suspend (CoroutineScope) -> Unit {
    private var purchase_stored = purchase
    private var vm = viewModel

    /** The form the purchases-query listener launches (its last argument is the unused continuation). */
    constructor(viewModel: PurchaseViewModel, purchase: Purchase, completion: Continuation<*>?) : this(viewModel, purchase)

    /**
     * Drops the scope so a launched body and a direct invoke() call take the same path.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend fun invoke() {
        val client = vm.owner.awaitConnection()
        val token = purchase_stored.purchaseToken
        val v1 = CallbackAdapter(vm, 1)
        val v2 = CallbackAdapter(vm, 2)
        RoleStore.handlePurchase(client, token, v1, v2)
    }
}
