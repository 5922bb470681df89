package app.ads.base

import android.app.Activity
import android.content.Context
import app.ads.callback.ShowCallback
import co.welvelia.omnichat.bom.Bom
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import java.lang.ref.WeakReference

/** Loads interstitial ads and shows one over an activity; subclasses decide when. */
abstract class AdLimiterBase(private val context: Context) {

    /** The ad unit id is a hidden string; the Google Mobile Ads stand-in serves no ad for any id. */
    var adUnitId: String = ""

    @Volatile
    var isLoading = false

    /** The loaded ad that [showAd] shows next. */
    var pending: InterstitialAd? = null

    /** The ad on screen. */
    var currentAd: InterstitialAd? = null

    var showCallback: ShowCallback? = null

    open fun getContext(): Context = context

    /** Tag of this loader's log lines. */
    fun load(): String = javaClass.simpleName

    open fun reset() {
        isLoading = false
        pending = null
        currentAd = null
        showCallback = null
    }

    /** Called after a shown ad was dismissed. */
    open fun recordShown() {}

    fun clearState() {
        pending = null
    }

    fun complete() = recordShown()

    /** Loads an ad for [key]; [onLoaded] gets it, [onFailed] runs when none comes. */
    fun scheduleShow(onLoaded: (String, InterstitialAd) -> Unit, key: String, onFailed: (() -> Unit)? = null) {
        isLoading = true
        InterstitialAd.load(getContext(), key, AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) {
                isLoading = false
                Bom.execTransfer(key, ad)
                onLoaded(key, ad)
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                isLoading = false
                onFailed?.invoke()
            }
        })
    }

    /** Loads an ad and shows it over the activity; with no ad, [callback] hears "not shown". */
    fun loadAd(activityRef: WeakReference<*>, callback: ShowCallback) {
        scheduleShow({ _, ad ->
            pending = ad
            showAd(activityRef, callback)
        }, adUnitId) { callback.onNotShown() }
    }

    /** Shows [pending] over the referenced activity, else tells [callback] it was not shown. */
    fun showAd(activityRef: WeakReference<*>, callback: ShowCallback) {
        val activity = activityRef.get() as? Activity
        val ad = pending
        if (activity == null || activity.isFinishing || ad == null) {
            callback.onNotShown()
            return
        }
        showCallback = callback
        currentAd = ad
        // Same steps as FullScreenAdCallback's kind 2 (that file does not build yet).
        ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() = clearState()

            override fun onAdFailedToShowFullScreenContent(error: AdError) {
                clearState()
                currentAd = null
                showCallback?.onFailed()
            }

            override fun onAdDismissedFullScreenContent() {
                clearState()
                currentAd = null
                showCallback?.onDismissed()
                complete()
            }
        })
        ad.show(activity)
    }
}
