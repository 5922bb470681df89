package app.billing

import com.android.billingclient.api.Purchase
import com.android.billingclient.api.BillingClient
import com.me.aichat.ui.role.RoleInitializer

class PurchaseAction(
    private val billingClient: BillingClient,
    private val purchase: Purchase
) {
    suspend fun execute() {
        val purchaseToken = purchase.purchaseToken
        RoleStore.handlePurchase(
            billingClient,
            purchaseToken,
            RoleInitializer(25),
            RoleInitializer(26)
        )
    }
}
