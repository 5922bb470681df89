package animation

import adhost.NativeAdHost
import ads.AdHost
import com.google.android.gms.ads.nativead.NativeAdView

/** Puts a guide page's native ad into its ad view. */
object AnimationRunner {

    /**
     * Shows the native ad of [host] (an [AdHost] or a [NativeAdHost] page) in its ad view while the page
     * is shown to the user; with no ad loaded, or no ad view, nothing is shown.
     */
    @JvmStatic
    fun run(host: Any) {
        val ad = when (host) {
            is AdHost -> if (host.shouldMirrorLayout()) host.getNativeAd() else null
            is NativeAdHost -> if (host.shouldShowAd()) host.getNativeAd() else null
            else -> null
        } ?: return
        val container = when (host) {
            is AdHost -> host.getAdContainer()
            else -> (host as NativeAdHost).getAdContainer()
        }
        (container as? NativeAdView)?.setNativeAd(ad)
    }
}
