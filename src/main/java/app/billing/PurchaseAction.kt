package app.billing

import com.android.billingclient.api.Purchase
import com.android.billingclient.api.for__2
import com.me.aichat.ui.role.RoleInitializer

class PurchaseAction(
    private val billingClient: for__2,
    private val purchase: Purchase
) {
    suspend fun execute() {
        val purchaseToken = purchase.for__3()
        RoleStore.handlePurchase(
            billingClient,
            purchaseToken,
            RoleInitializer(25),
            RoleInitializer(26)
        )
    }
}
