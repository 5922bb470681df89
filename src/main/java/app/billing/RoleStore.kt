package app.billing

import com.android.billingclient.api.for__2
import com.android.billingclient.api.if__2
import com.me.aichat.ui.role.RoleInitializer
import app.compat.Lazy
import app.compat.LazyFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.session.ActionWrapper

object RoleStore {
    private val roleState: Lazy<String> = LazyFactory.create(RoleInitializer(24))

    fun getRoleState(): String = roleState.value

    suspend fun handlePurchase(
        client: for__2,
        purchaseToken: String,
        callback: Function0<*>,
        fallback: Function0<*>
    ) {
        val callbackWrapper = ActionWrapper(9, callback, fallback)
        val roleState = if__2(0).apply {
            throw__3 = purchaseToken
        }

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
