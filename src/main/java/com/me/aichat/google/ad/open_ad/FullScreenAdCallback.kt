/*
 * Routes full-screen ad lifecycle events to one of three owner kinds chosen by the type code: 0
 * treats owner as AppOpenAdManager, 1 as RewardedAdHolder, and any other value as AdLimiterBase.
 * On a failed show or a dismissal it drops the owner's ad reference and notifies that owner's
 * callback. On dismissal the app-open and limiter paths also save a close timestamp in CacheStore,
 * each under its own key.
 */
package com.me.aichat.google.ad.open_ad

import app.settings.CacheStore
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import app.ads.RewardedAdHolder
import app.ads.base.AdLimiterBase
import app.cache.ComposeHelpers

/**
 * owner is cast without a check inside each event, so a type that doesn't match the owner's class
 * throws ClassCastException when that event arrives; type 1 does no cast on show, click or
 * impression.
 */
class FullScreenAdCallback(
    private val owner:Any,
    private val type:Int
) : FullScreenContentCallback() {

    /**
     * Called when the ad is showing the full screen content.
     */
    override fun onAdShowedFullScreenContent() {
        when(type){
            0 -> {
                val ownerCast = owner as AppOpenAdManager
                // Update the flag
                ownerCast.isShowingAd = true
                ownerCast.adUnitId
                b8.for__2.while__3(byteArrayOf(), byteArrayOf())

            }

            1 -> {
                b8.for__2.while__3(byteArrayOf(), byteArrayOf())
            }

            else -> {
                val ownerCast = owner as AdLimiterBase
                // Called when fullscreen content is shown.
                ownerCast.clearState()
                b8.for__2.while__3(byteArrayOf(), byteArrayOf())

            }
        }

    }


    /**
     * Called when the ad failed to show full screen content.
     */
    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        when(type){
            0 -> {
                val ownerCast = owner as AppOpenAdManager
                // Don't update the flag; drop the ad that failed and load another.
                ownerCast.appOpenAd = null
                // A new load is requested right after the failed ad is dropped, then break__3
                // reports the failure; the null-safe call skips it once OpenAdActivity has cleared
                // dismissCallback.
                AppOpenAdManager.loadAd(ownerCast)
                ownerCast.dismissCallback?.break__3()
                ownerCast.adUnitId
                b8.for__2.while__3(byteArrayOf(), byteArrayOf())
            }

            1 -> {
                // The rewarded path requests no reload; it only drops the ad and signals
                // cachedConfig through break__3.
                val ownerCast = owner as RewardedAdHolder
                b8.for__2.while__3(byteArrayOf(), byteArrayOf())
                ownerCast.rewardedAd = null
                ownerCast.cachedConfig?.break__3()
            }

            else -> {
                val ownerCast = owner as AdLimiterBase
                // Called when fullscreen content failed to show.
                ownerCast.clearState()
                b8.for__2.while__3(byteArrayOf(), byteArrayOf())
                // currentAd is cleared before onFailed runs, so code reached from that callback
                // already finds it null.
                ownerCast.currentAd = null

                ownerCast.showCallback?.onFailed()
            }
        }

    }

    /**
     * Called when ad is dismissed.
     */
    override fun onAdDismissedFullScreenContent() {

        when(type){
            0 -> {
                val ownerCast = owner as AppOpenAdManager
                // Set the ad reference to null.
                ownerCast.appOpenAd = null
                // isShowingAd goes back to false only on dismissal; a failed show leaves it
                // unchanged.
                ownerCast.isShowingAd = false
                val currentTimeMillis = System.currentTimeMillis()
                // Close time in milliseconds goes under openAdCloseTimeKey, kept apart from the
                // limiter path's adCloseTimeKey.
                CacheStore.store.encode(CacheStore.openAdCloseTimeKey, currentTimeMillis)
                // The reload is requested before const__3 fires, so the next ad is already on its
                // way when the dismiss callback runs.
                AppOpenAdManager.loadAd(ownerCast)
                ownerCast.dismissCallback?.const__3()
                ownerCast.adUnitId
                b8.for__2.while__3(byteArrayOf(), byteArrayOf())
            }

            1 -> {
                val ownerCast = owner as RewardedAdHolder
                b8.for__2.while__3(byteArrayOf(), byteArrayOf())
                ownerCast.rewardedAd = null
                ownerCast.cachedConfig?.const__3()
            }

            else -> {
                val ownerCast = owner as AdLimiterBase
                // Called when fullscreen content is dismissed.
                ownerCast.clearState()
                b8.for__2.while__3(byteArrayOf(), byteArrayOf())
                ownerCast.currentAd = null
                ownerCast.showCallback?.onDismissed()
                val currentTimeMillis = System.currentTimeMillis()
                CacheStore.store.encode(CacheStore.adCloseTimeKey, currentTimeMillis)
                // complete runs last, after state, callback and close time are all updated.
                ownerCast.complete()
            }
        }

    }

    /**
     * Type 1 stamps the click time, type 2 swallows clicks without calling super, and every other
     * type defers to the base class.
     */
    override fun onAdClicked() {
        when(type){
            1 -> {
                b8.for__2.while__3(byteArrayOf(), byteArrayOf())
                // 记录广告点击时间
                ComposeHelpers.lastUpdateTime = System.currentTimeMillis()
            }

            2 -> {

            }

            else -> {
                super.onAdClicked()
            }
        }

    }

    /**
     * Only type 1 handles impressions itself; all other types fall through to the base
     * implementation.
     */
    override fun onAdImpression() {
        when(type){
            1 -> {
                b8.for__2.while__3(byteArrayOf(), byteArrayOf())
            }

            else -> {
                super.onAdImpression()
            }
        }


    }

    private fun resetState() {
    }
}

// The rewarded-ad path (case_.loadRewardedAd) names this callback AdContentCallback(manager, 1).
typealias AdContentCallback = FullScreenAdCallback
