package app.billing

import app.ads.AdBillingListener
import app.layout.BillingClientBuilder
import app.logging.LogTarget
import app.proto.Logger2
import app.purchase.PurchaseOptions
import app.support.AppSupport
import com.android.billingclient.api.BillingClient
import com.me.aichat.Hilt_MyApplication
import com.me.aichat.common.AiRepository
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.j0_2

class BillingQueryPoller (
    val application: Hilt_MyApplication,
    val repository: AiRepository
) {

    val maxAttempts = 3
    var attempts = 0
    val billingClient: BillingClient          = BillingClientBuilder (application).apply {
        listener = AdBillingListener(this@BillingQueryPoller, 4)
        pendingPurchases = PurchaseOptions(true, 5)
    }.build()

    suspend fun awaitConnection(): BillingClient? {
        return if (billingClient.isReady) {
            billingClient
        } else {
            pollUntilReady()
        }
    }

    private val lazyValue: String by lazy {
        application.packageName
    }


    suspend fun pollUntilReady(): BillingClient? {
        // Retries until the client reports a connection or the attempts run out.
        while (attempts <= maxAttempts) {
            attempts++
            // Emits the client's connection state.
            val connectionState = j0_2.goto__3 {
                emit(billingClient.isReady)
            }
            val ready = j0_2.throw__3(connectionState)
            if (ready) {
                return billingClient
            }
            delay(100)
        }
        attempts = 0

        val tag = AppSupport.decode(byteArrayOf(), byteArrayOf())
        val b1 = ByteArray(0)
        val b2 = ByteArray(0)
        Logger2.decodeAndPut(b1, b2, LogTarget.DEFAULT, tag)
        return null
    }
}
