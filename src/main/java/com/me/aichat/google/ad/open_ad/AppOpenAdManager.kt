/*
 * Holds one app-open ad, decides whether it may be shown now, and starts a new load when it may
 * not. The instance loadAd forwards to the companion loadAd, which stops early when
 * SettingsStore.readFlag() is true or when a fresh ad is held or a load is running; otherwise it
 * sets loading and hands an AppOpenAdLoader for this manager to AppOpenAd.load. showAd either
 * shows the held ad with a FullScreenAdCallback attached, or calls break__3 on the given callback
 * and reloads. The showing, loading, appOpenAd and loadTime fields are shared with those callback
 * objects; this class reads appOpenAd and loadTime but never assigns them.
 */
package com.me.aichat.google.ad.open_ad

import android.app.Activity
import app.ads.callback.FullScreenShowCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import com.me.aichat.Hilt_MyApplication
import handlers.IndexedCallback
import app.settings.CacheStore
import app.settings.SettingsStore
import app.proxy.StringDecoder
import java.lang.ref.WeakReference
import java.util.Date
import kotlin.math.abs

class AppOpenAdManager(
    val application: Hilt_MyApplication
) {

    val adUnitIdLazy = lazy { javaClass.simpleName }

    val adUnitId: String
        get() = adUnitIdLazy.value as String

    /**
     * Replaced on every showAd call, before the activity checks; used here to report break__3 when
     * no ad can be shown.
     */
    var dismissCallback: FullScreenShowCallback? = null

    /**
     * While true, isAdAvailable returns false and showAd reloads instead of showing.
     */
    var showing = false

    /**
     * Set true by the companion loadAd just before AppOpenAd.load; while true, further loads are
     * skipped, and nothing in this class sets it back to false.
     */
    var loading = false

    /** [showing] and [loading] under the names the ad callbacks use. */
    var isShowingAd: Boolean
        get() = showing
        set(value) { showing = value }

    var isLoadingAd: Boolean
        get() = loading
        set(value) { loading = value }

    var appOpenAd: AppOpenAd? = null

    val adRequest: AdRequest = AdRequest.Builder().build()

    var pendingRequest: IndexedCallback? = null

    /**
     * Epoch milliseconds of the load; with the default 0 any held ad counts as older than four
     * hours.
     */
    var loadTime: Long = 0

    /**
     * Checks in order: not showing and an ad held, ad younger than four hours, CacheStore time not
     * within 15 seconds of now, and the SettingsStore flag off.
     */
    fun isAdAvailable(): Boolean {
        if (showing || appOpenAd == null) {
            return false
        }

        // A loaded ad is only used within four hours.
        val hoursDiff = Date().time - loadTime
        // Four hours is 14,400,000 ms.
        if (hoursDiff >= 4 * 60 * 60 * 1000) {
            return false
        }

        val currentTime = System.currentTimeMillis()
        val cacheTime = CacheStore.store.decodeLong(CacheStore.chatKey)
        // abs makes a stored time up to 15 s in the future block the ad just as one 15 s in the
        // past does; e.g. a stored time 10,000 ms ago gives 10,000, so false.
        val timeDiff = abs(currentTime - cacheTime)
        
        if (timeDiff <= 15000) {
            return false
        }

        return !SettingsStore.readFlag()
    }

    /** Starts loading an app-open ad (see the companion's [loadAd]). */
    fun loadAd() = loadAd(this)

    fun showAd(activityRef: WeakReference<Activity>, callback: FullScreenShowCallback?) {
        dismissCallback = callback
        // A cleared or finishing activity returns here with neither break__3 nor a reload.
        val activity = activityRef.get() ?: return
        if (activity.isFinishing) return

        // Repeats the showing, null and four-hour checks but not the CacheStore window or the
        // SettingsStore flag.
        if (showing || appOpenAd == null || Date().time - loadTime >= 4 * 60 * 60 * 1000) {
            dismissCallback?.break__3()
            loadAd(this)
            return
        }

        val fullScreenContentCallback = FullScreenAdCallback(this, 0)

        // The callback is attached before show so it receives the ad's screen events.
        appOpenAd?.setImmersiveMode(true)
        appOpenAd?.fullScreenContentCallback = fullScreenContentCallback

        appOpenAd?.show(activity)
    }

    companion object {

        @JvmStatic
        fun loadAd(manager: AppOpenAdManager) {
            val request = IndexedCallback(9)

            if (SettingsStore.readFlag()) {
                return
            }

            // Replaced on every call that passes the flag, even when the fresh-ad or loading
            // checks below return.
            manager.pendingRequest = request

            if (manager.appOpenAd != null && Date().time - manager.loadTime < 4 * 60 * 60 * 1000) {
                manager.adUnitId
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                return
            }

            // Prevents a second AppOpenAd.load while one is running.
            if (manager.loading) return

            manager.loading = true

            AppOpenAd.load(
                manager.application,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                manager.adRequest,
                AppOpenAdLoader(manager)
            )
        }
    }

}
