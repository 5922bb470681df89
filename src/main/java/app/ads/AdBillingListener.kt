/*
 * Serves as a single callback object for the ads and billing libraries, and casts its one target
 * to whatever type each callback needs. A loaded native ad goes to a NativeAdLoader. Purchase
 * updates are handed to a PurchaseProcessor coroutine along with a BillingQueryPoller.
 * Purchase-query responses either drive a PurchaseViewModel (mode 3) or, in any other mode,
 * acknowledge purchases through a BillingClient target. An instance therefore works only for the
 * callbacks that match its target, because any other callback's cast fails at runtime. Background
 * work is started through CoroutineLauncher on the background dispatcher rather than on the
 * callback thread.
 */
package app.ads

import android.app.Activity
import app.ads2.NativeAdLoader
import app.billing.AcknowledgeLambda
import app.billing.BillingQueryPoller
import app.billing.PurchaseAction
import app.billing.PurchaseProcessor
import app.billing.PurchaseViewModel
import app.billing.RoleStore
import app.proxy.StringDecoder
import app.settings.CacheStore
import app.coroutines.CoroutineLauncher
import app.coroutines.DispatcherProvider
import co.welvelia.omnichat.bom.Bom
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.rewarded.RewardItem
import app.coroutines.context.CoroutineDispatchers

/** Shared callback object; [mode] selects which behaviour the listener methods run. */
class AdBillingListener(
    val target: Any?,
    val mode: Int
) : OnUserEarnedRewardListener, NativeAd.OnNativeAdLoadedListener,
        PurchasesUpdatedListener, PurchasesResponseListener {

    // PurchaseViewModel's purchases-query listener: mode 3 is the branch that reads a PurchaseViewModel.
    constructor(purchaseViewModel: PurchaseViewModel) : this(purchaseViewModel, 3)

    /**
     * Keeps the new ad only while the loader's activity is still alive. The previous ad is
     * destroyed before it is replaced, so the loader holds one NativeAd at a time, and the new ad
     * is then passed to Bom.execTransfer with the loader's ad unit id.
     */
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val nativeAdLoader = target as NativeAdLoader
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        if (nativeAdLoader.activityRef.get() != null) {
            val activity: Activity? = nativeAdLoader.activityRef.get()
            // The weak reference is read twice. If it is cleared between the two reads, activity
            // is null here, and that case still keeps the ad.
            if (activity == null || !activity.isDestroyed) {
                val nativeAd2: NativeAd? = nativeAdLoader.nativeAd
                nativeAd2?.destroy()
                nativeAdLoader.nativeAd = nativeAd
                Bom.execTransfer(nativeAdLoader.adUnitId, nativeAd)
                NativeAdLoader.defaultConfig
                NativeAdLoader.defaultConfig.value
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                return
            }
        }
        // This is reached when the activity is gone or destroyed, so an ad with nowhere to show is
        // released instead of being stored.
        nativeAd.destroy()
    }

    /**
     * Nothing is processed on the callback thread. The result and the purchase list, which may be
     * null, go unchanged to a PurchaseProcessor running in a background scope.
     */
    override fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val queryPoller = target as BillingQueryPoller
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        DispatcherProvider.defaultDispatcher
        CoroutineLauncher.launch(
            CoroutineLauncher.scope(CoroutineDispatchers.background),
            null,
            null,
            PurchaseProcessor(result, purchases, queryPoller, null),
            3
        )
    }

    override fun onQueryPurchasesResponse(result: BillingResult, purchases: List<Purchase>) {
        when (this.mode) {
            3 -> {
                val purchaseViewModel = target as PurchaseViewModel
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                // Response code 0 is BillingResponseCode.OK, so state handling runs only for a
                // successful query that returned at least one purchase.
                val hasPurchases = result.responseCode == 0 && purchases.size != 0
                if (hasPurchases) {
                    for (purchase in purchases) {
                        // Acknowledgement is launched before the state is inspected, so every
                        // unacknowledged purchase is sent to AcknowledgeLambda whatever its state
                        // or products.
                        if (!purchase.isAcknowledged) {
                            DispatcherProvider.defaultDispatcher
                            CoroutineLauncher.launch(
                                CoroutineLauncher.scope(CoroutineDispatchers.background),
                                null,
                                null,
                                AcknowledgeLambda(purchaseViewModel, purchase, null),
                                3
                            )
                        }
                        val products = purchase.products
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        // A purchase with no first product id skips the state handling below,
                        // although its acknowledgement has already been launched.
                        if (products.getOrNull(0) != null) {
                            purchaseViewModel.message
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            val purchaseState: Int = purchase.purchaseState
                            // Purchase states are 0 unspecified, 1 purchased and 2 pending. State
                            // 0 calls startPurchase(false), state 1 clears the ready flag and then
                            // calls startPurchase(true), and state 2 only reads the message.
                            if (purchaseState != 0) {
                                if (purchaseState != 1) {
                                    if (purchaseState == 2) {
                                        purchaseViewModel.message
                                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                    }
                                } else {
                                    purchaseViewModel.message
                                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                    // The ready flag is cleared before startPurchase(true), so the
                                    // purchase flow starts without the old cached flag.
                                    CacheStore.clearReadyFlag()
                                    purchaseViewModel.startPurchase(true)
                                }
                            } else {
                                purchaseViewModel.message
                                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                purchaseViewModel.startPurchase(false)
                            }
                        }
                    }
                } else if (hasPurchases) {
                    throw NoWhenBranchMatchedException()
                } else if (result.responseCode == 0) {
                    // An OK response with an empty list, such as a user who owns nothing, still
                    // reaches startPurchase(false).
                    purchaseViewModel.startPurchase(false)
                }
                // This check runs after, and independently of, the purchase handling above. Codes
                // 12, -1, 2 and 6 are network error, service disconnected, service unavailable and
                // error.
                val i = result.responseCode
                if (i == 12 || i == -1 || i == 2 || i == 6) {
                    purchaseViewModel.message
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                }
            }
            else -> {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                // In the non-view-model mode, only an OK response acknowledges anything, and
                // target must then be a BillingClient for the PurchaseAction cast.
                if (result.responseCode == 0) {
                    val purchases2 = purchases
                    val collection = ArrayList<Unit?>(purchases2.size)
                    for (purchase2 in purchases2) {
                        collection.add(purchase2?.let { handlePurchase ->
                            if (!handlePurchase.isAcknowledged) {
                                DispatcherProvider.defaultDispatcher
                                CoroutineLauncher.launch(
                                    CoroutineLauncher.scope(CoroutineDispatchers.background),
                                    null,
                                    null,
                                    PurchaseAction(target as com.android.billingclient.api.BillingClient, handlePurchase, null),
                                    3
                                )
                            }
                        })
                    }
                } else {
                    // On any non-OK code, no purchase is acknowledged.
                    RoleStore.include
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                }
            }
        }
    }

    /**
     * Neither rewardItem nor target is read here, so mode does not change how a reward is handled.
     */
    override fun onUserEarnedReward(rewardItem: RewardItem) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }
}
