package app.billing

import app.session.ActionWrapper
import billingparams.PurchaseTokenParams
import com.android.billingclient.api.for__2
import com.android.billingclient.api.if__2

class AcknowledgePurchaseCoroutine(private val purchase: for__2?, private val tokenHolder: if__2, private val callback: ActionWrapper, private val onError: Function0<Unit>) {
    suspend fun invoke() {
        if (purchase != null) {
            val token = tokenHolder.throw__3 ?: throw IllegalArgumentException("Purchase token must be set")
            val params = PurchaseTokenParams()
            params.purchaseToken = token
            purchase.if__4(params, callback)
        } else {
            onError()
        }
    }
}
