package callbacks

/** Hears how a native ad load ended (app.ads2.NativeAdLoader's listener). */
interface AdCallback {
    fun onAdLoaded()

    fun onAdFailed()
}
