/*
 * Holds a lazily built string and starts purchase acknowledgement. The string is computed once, on
 * the first read through getRoleState or include, from RoleInitializer(24). handlePurchase wraps
 * its two actions in an ActionWrapper and runs the acknowledgement block on Dispatchers.IO.
 */
package app.billing

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.me.aichat.ui.role.RoleInitializer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.session.ActionWrapper

object RoleStore {
    @Suppress("UNCHECKED_CAST")
    private val roleState: Lazy<String> = lazy(RoleInitializer(24)) as Lazy<String>

    fun getRoleState(): String = roleState.value

    /** The log tag the purchase listeners write under (the lazy [roleState]). */
    val include: String
        get() = roleState.value

    /**
     * client may be null; it is passed to the acknowledgement block as given.
     */
    suspend fun handlePurchase(
        client: BillingClient?,
        purchaseToken: String,
        callback: Function0<*>,
        fallback: Function0<*>
    ) {
        val callbackWrapper = ActionWrapper(9, callback, fallback)
        // This local shadows the roleState property: it is the acknowledge params builder carrying
        // the token, passed to the block unbuilt.
        val roleState = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchaseToken)

        withContext(
            Dispatchers.IO,
            AcknowledgePurchaseCoroutine(
                client,
                roleState,
                callbackWrapper,
                fallback
            )
        )
    }
}
