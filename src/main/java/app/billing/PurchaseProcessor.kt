/*
 * Reacts to one purchases-updated result inside a coroutine, branching on the BillingResult
 * response code. OK with purchases clears the cache ready flag and sends each non-pending
 * purchase's token through RoleStore.handlePurchase with ResetAction callbacks 1 and 2, while OK
 * with a null or empty list records false in SettingsStore and on languageState. USER_CANCELED
 * toasts and signals, ITEM_ALREADY_OWNED records true and requeries purchases, and any other code
 * toasts and logs the code name. Every step needing the billing client goes through
 * BillingQueryPoller.awaitConnection.
 */
package app.billing

import android.util.Log
import android.widget.Toast
import app.ads.AdBillingListener
import app.host.Checks
import logging.Logger2
import app.proxy.StringDecoder
import app.settings.CacheStore
import app.settings.SettingsStore
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryPurchasesParams
import com.me.aichat.common.SharedFlows
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation
import kotlinx.coroutines.withContext

internal class PurchaseProcessor(
    billingResult: BillingResult,
    purchaseList: List<Purchase?>?,
    repository: BillingQueryPoller
) : suspend (CoroutineScope) -> Unit {
    private var billingRepo = repository

    /** The form the purchases listener launches (its last argument is the unused continuation). */
    constructor(
        billingResult: BillingResult,
        purchaseList: List<Purchase?>?,
        repository: BillingQueryPoller,
        completion: Continuation<*>?
    ) : this(billingResult, purchaseList, repository)

    /**
     * Ignores the scope; launching this object runs process directly.
     */
    override suspend fun invoke(scope: CoroutineScope) = process()

    private var billingResult = billingResult
    private var purchases = purchaseList

    /**
     * Each toast is built and shown on Dispatchers.Main because Android UI work belongs on the
     * main thread; the calling branch resumes only after show() returns.
     */
    private suspend fun alreadySubscribedMessage() = withContext(Dispatchers.Main) {
        Toast.makeText(billingRepo.contextProvider(), StringDecoder.decode(byteArrayOf(), byteArrayOf()), Toast.LENGTH_SHORT).show()
    }

    private suspend fun canceledPaymentMessage() = withContext(Dispatchers.Main) {
        Toast.makeText(billingRepo.contextProvider(), StringDecoder.decode(byteArrayOf(), byteArrayOf()), Toast.LENGTH_SHORT).show()
    }

    private suspend fun purchaseFailureToast() = withContext(Dispatchers.Main) {
        Toast.makeText(billingRepo.contextProvider(), StringDecoder.decode(byteArrayOf(), byteArrayOf()), Toast.LENGTH_SHORT).show()
    }

    suspend fun process() {
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                Logger2.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                val list = purchases
                // A null list and an empty list are handled alike: false is stored under boolKey
                // and emitted on languageState.
                if (list == null || list.isEmpty()) {
                    SettingsStore.store.encode(SettingsStore.boolKey, false)
                    SharedFlows.languageState.emit(false)
                } else {
                    // The ready flag is cleared once before the loop, even when every entry turns
                    // out to be null or pending.
                    CacheStore.clearReadyFlag()
                    // Entries are handled in list order; for [pending, purchased, null] the first
                    // is logged with its state, the second reaches handlePurchase, and the third
                    // takes the else branch and is logged.
                    list.map { result ->
                        when (result) {
                            is Purchase -> {
                                val purchaseState = result.purchaseState
                                // Pending purchases are only logged, with their state appended,
                                // and get no handlePurchase call.
                                if (purchaseState == Purchase.PurchaseState.PENDING) {
                                    Log.e(billingRepo.readLazyValue(), StringBuilder()
                                        .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                                        .append(result.purchaseState)
                                        .toString())
                                }
                                else {
                                    val billingVM = billingRepo
                                    billingVM.readLazyValue()
                                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                    // The connection is awaited again for each purchase, inside
                                    // the loop.
                                    val billingClient = billingVM.awaitConnection()
                                    val token = result.purchaseToken
                                    val tokenString = token
                                    val onSuccess = ResetAction(billingVM, 1)
                                    val onError = ResetAction(billingVM, 2)
                                    RoleStore.handlePurchase(billingClient, tokenString, onSuccess, onError)
                                }
                            }
                            else -> {
                                Log.e(billingRepo.readLazyValue(), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                            }
                        }
                    }
                }
            }
            // The emit on signalFlow happens only after the cancel toast step has returned.
            BillingClient.BillingResponseCode.USER_CANCELED -> {
                Logger2.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                canceledPaymentMessage()
                SharedFlows.signalFlow.emit(true)

            }
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                val billingVM = billingRepo
                billingVM.readLazyValue()
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                Logger2.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                alreadySubscribedMessage()
                // The boolKey value and the cleared ready flag are written before the connection
                // is awaited, so they change even when no client comes back and the requery is
                // skipped.
                SettingsStore.store.encode(SettingsStore.boolKey, true)
                CacheStore.clearReadyFlag()
                val client = billingVM.awaitConnection()
                if (client != null) {
                    // Requeries purchases of the decoded product type; AdBillingListener(client,
                    // 5) receives the async result.
                    val builder = QueryPurchasesParams.newBuilder()
                    val productType = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    builder.setProductType(productType)
                    val params = builder.build()
                    val joblistener = AdBillingListener(client, 5)
                    client.queryPurchasesAsync(params, joblistener)
                }
            }
            else -> {
                // Any other code, for example SERVICE_UNAVAILABLE, lands here: the toast comes
                // first, then Checks.codeName turns the code into the logged text.
                purchaseFailureToast()
                val code = billingResult.responseCode
                Logger2.log(Checks.codeName(code))
                val billingVM = billingRepo
                billingVM.readLazyValue()
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                Checks.codeName(code)
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
        }
    }

}
