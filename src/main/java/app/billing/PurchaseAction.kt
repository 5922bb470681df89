/*
 * Acts as a suspend function over CoroutineScope that forwards one purchase's token to
 * RoleStore.handlePurchase, with RoleInitializer objects built from 25 and 26 as its callback and
 * fallback.
 */
package app.billing

import com.android.billingclient.api.Purchase
import com.android.billingclient.api.BillingClient
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import com.me.aichat.ui.role.RoleInitializer

class PurchaseAction(
    private val billingClient: BillingClient,
    private val purchase: Purchase
) : suspend (CoroutineScope) -> Unit {

    /** The form the purchases-query listener launches (its last argument is the unused continuation). */
    constructor(billingClient: BillingClient, purchase: Purchase, completion: Continuation<*>?) : this(billingClient, purchase)

    /**
     * The scope is ignored; invoking the object just runs execute.
     */
    override suspend fun invoke(scope: CoroutineScope) = execute()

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
