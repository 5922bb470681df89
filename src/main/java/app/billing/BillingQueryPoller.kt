/*
 * Hands out a Play Billing client once it reports a connection, built with a purchase listener and
 * with pending one-time purchases enabled. awaitConnection returns the client at once when it is
 * ready; otherwise pollUntilReady checks readiness with a 100 ms pause between checks. Once the
 * checks run out, pollUntilReady writes a log entry and returns null. The attempts counter is
 * instance state shared across calls.
 */
package app.billing

import app.ads.AdBillingListener
import logging.Logger2 as LogTarget
import logging.Logger2
import android.content.Context
import app.support.AppSupport
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PendingPurchasesParams
import com.me.aichat.Hilt_MyApplication
import com.me.aichat.common.ToastHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

class BillingQueryPoller (
    val application: Hilt_MyApplication,
    val repository: ToastHelper
) {

    /**
     * With attempts starting at 0, the <= test allows four checks (attempts goes 0→1→2→3→4), so a
     * client that never connects costs four 100 ms delays.
     */
    val maxAttempts = 3
    /**
     * Persists between calls and goes back to 0 only when a poll gives up, so a later call after a
     * success starts from the leftover count.
     */
    var attempts = 0
    val billingClient: BillingClient          = BillingClient.newBuilder(application).apply {
        setListener(AdBillingListener(this@BillingQueryPoller, 4))
        enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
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

    /** The log tag (the package name) that the billing log lines are written under. */
    fun readLazyValue(): String = lazyValue

    /** The context the billing messages are shown in. */
    fun contextProvider(): Context = application

    val context: Context
        get() = application


    suspend fun pollUntilReady(): BillingClient? {
        // Retries until the client reports a connection or the attempts run out.
        while (attempts <= maxAttempts) {
            attempts++
            // Emits the client's connection state.
            val connectionState = flow {
                emit(billingClient.isReady)
            }
            val ready = connectionState.first()
            if (ready) {
                return billingClient
            }
            delay(100)
        }
        // Restores the full set of checks for the next call.
        attempts = 0

        val tag = AppSupport.decode(byteArrayOf(), byteArrayOf())
        val b1 = ByteArray(0)
        val b2 = ByteArray(0)
        Logger2.decodeAndPut(b1, b2, LogTarget.DEFAULT, tag)
        // Null tells awaitConnection's caller that no ready client is available.
        return null
    }
}
