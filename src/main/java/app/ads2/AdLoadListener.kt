/*
 * Relays Google Mobile Ads listener callbacks to one of two owners, chosen when the listener is
 * built. The kind field selects the branch in every override. Kind 0 casts owner to NativeAdLoader
 * and passes load results on to that loader's AdCallback. Kind 1 casts owner to AdHolder and calls
 * onAdEvent for every event. Clicks in both branches record the current wall-clock time in
 * AdSession.lastAdClickTime.
 */
package app.ads2

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import holders.AdHolder
import holders.onAdEvent
import logging.Logger2 as Logger
import session.AdSession
import app.proxy.StringDecoder

// Kind 0 reports to a NativeAdLoader, kind 1 to an AdHolder.
class AdLoadListener private constructor(
    @JvmField val kind: Int,
    @JvmField val owner: Any
) : AdListener() {

    /**
     * NativeAdLoader.load registers a listener built this way through withAdListener, so each of
     * its callbacks takes the kind 0 branch.
     */
    constructor(loader: NativeAdLoader) : this(0, loader)

    /**
     * The ad unit id is accepted but not kept; only the holder is stored, with kind 1.
     */
    constructor(holder: AdHolder, adUnitId: String) : this(1, holder)

    override fun onAdClicked() {
        when (kind) {
            0 -> {
                val config = NativeAdLoader.defaultConfig
                Logger.get()
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                AdSession.lastAdClickTime = System.currentTimeMillis()
            }
            else -> {
                (owner as AdHolder).onAdEvent()
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                AdSession.lastAdClickTime = System.currentTimeMillis()
            }
        }
    }

    /**
     * For kind 0, failure is reported through the listener's onAdFailed and adLoaded is left as it
     * was; a null listener means nothing is reported.
     */
    override fun onAdFailedToLoad(error: LoadAdError) {
        when (kind) {
            0 -> {
                val config = NativeAdLoader.defaultConfig
                Logger.get()
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                (owner as NativeAdLoader).listener?.onAdFailed()
            }
            else -> {
                (owner as AdHolder).onAdEvent()
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
        }
    }

    /**
     * Setting adLoaded to true before the callback means the listener already sees the first
     * condition of hasLoadedAdBeenShown met.
     */
    override fun onAdLoaded() {
        when (kind) {
            0 -> {
                val config = NativeAdLoader.defaultConfig
                Logger.get()
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                (owner as NativeAdLoader).adLoaded = true
                (owner as NativeAdLoader).listener?.onAdLoaded()
            }
            else -> {
                (owner as AdHolder).onAdEvent()
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
        }
    }
}
