/*
 * Loads a Google native ad for one ad unit and later binds it into a shimmer layout. load stores
 * the callback, builds an AdLoader from the activity if it is still alive and starts the request;
 * AdLoadListener reports the result back through adLoaded and listener. show needs a finished
 * load: it returns at once before load or while loading, and otherwise binds nativeAd through
 * NativeAdBinder. adLoaded starts null, becomes true on a loaded callback, and becomes false when
 * show finds no ad or binds one.
 */
package app.ads2

import android.app.Activity
import app.ui.binding.ShimmerNativeAdBinding
import callbacks.AdCallback
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.me.aichat.ui.role.RoleInitializer
import app.ads.AdBillingListener
import logging.Logger2 as Logger
import app.proxy.StringDecoder
import style.NativeAdStyle
import java.lang.ref.WeakReference

class NativeAdLoader(@JvmField val adUnitId: String, @JvmField val activityRef: WeakReference<Activity>) {

    @Volatile
    @JvmField
    var adLoaded: Boolean? = null

    @JvmField
    var adLoader: AdLoader? = null

    @JvmField
    var listener: AdCallback? = null

    /**
     * load reads this to choose native ad options; StandardStyle adds none in that when.
     */
    @JvmField
    val adType: NativeAdStyle = StandardStyle

    /**
     * show binds this ad and treats null as nothing to show.
     */
    @JvmField
    var nativeAd: NativeAd? = null

    @JvmField
    val adRequest: AdRequest = AdRequest.Builder().build()

    // Binds the loaded ad into the binding's container once loading has finished.
    fun show(binding: ShimmerNativeAdBinding, onShown: Function0<Unit>) {
        // With no loader (load never ran or found no activity), show does nothing and onShown is
        // not called.
        val currentAdLoader = adLoader ?: return
        // While a request is in flight, show returns without touching adLoaded.
        if (currentAdLoader.isLoading()) return
        val currentNativeAd = nativeAd
        if (currentNativeAd == null) {
            Logger.get()
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            // Marking false makes hasLoadedAdBeenShown report false.
            adLoaded = false
            return
        }
        Logger.get()
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val container = binding.adContainer
        // The onBind lambda resets adLoaded as binding starts, so hasLoadedAdBeenShown stays false
        // until the next loaded callback.
        NativeAdBinder.populate(currentNativeAd, container) { adLoaded = false }
        onShown.invoke()
    }

    fun load(callback: AdCallback) {
        listener = callback
        // listener is stored before this check, so when the activity is gone the callback is kept
        // but no request starts and it is never called.
        val activity = activityRef.get() ?: return
        val loader = AdLoader.Builder(activity, adUnitId)
        when (adType) {
            AnyRatioStyle -> loader.withNativeAdOptions(NativeAdOptions.Builder().setMediaAspectRatio(1).build())
            StandardStyle, AlternateStyle -> Unit
        }
        loader.forNativeAd(AdBillingListener(this, 1)).withAdListener(AdLoadListener(this))
        // Applied for every style after the listeners are attached; it asks for a single image.
        loader.withNativeAdOptions(NativeAdOptions.Builder().setRequestMultipleImages(false).setMediaAspectRatio(4).build())
        // The built loader is kept so that show can check isLoading, and the shared adRequest is
        // sent.
        adLoader = loader.build()
        adLoader?.loadAd(adRequest)
    }

    /** Whether an ad has been loaded and can be shown now. */
    fun hasLoadedAdBeenShown(): Boolean = adLoaded == true && nativeAd != null

    /** Loads an ad; [onLoaded] runs once it has loaded. */
    fun loadAd(onLoaded: () -> Unit) = load(object : AdCallback {
        // Failures are ignored here, so onLoaded runs only on a successful load.
        override fun onAdLoaded() = onLoaded()

        override fun onAdFailed() {}
    })

    /** Shows the loaded ad in [binding]'s container (see [show]). */
    fun showAd(binding: ShimmerNativeAdBinding, onShown: () -> Unit) = show(binding, onShown)

    /**
     * Shared by all loaders; as a Lazy, its value is computed only when value is first read.
     */
    companion object {
        @JvmField
        val defaultConfig = lazy(RoleInitializer(20))
    }
}
