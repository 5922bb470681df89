/*
 * Handles one loaded native ad: if the loader is destroyed, the ad is destroyed and logged;
 * otherwise it is stored under its key, and on the IO dispatcher its entry is activated and a
 * snapshot emitted.
 */
package app.ads4

import kotlinx.coroutines.withContext
import app.coroutines.DispatcherProvider
import logging.Logger2
import app.proxy.StringDecoder
import com.google.android.gms.ads.nativead.NativeAd

class StoreAdLambda(
    private val index: Int,
    private val key: String,
    private val cache: NativeAdLoader,
) : suspend (NativeAd) -> Unit {
    override suspend fun invoke(ad: NativeAd) {
        if (cache.destroyed) {
            ad.destroy()
            val tag = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val msg = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + key
            Logger2.log(tag, msg)
            return
        }
        cache.nativeAds.put(key, ad)
        // Entry code derived from the ad's position in the preload list
        val signal = (index + 1) * 2
        cache.adUnitId
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        withContext(
            DispatcherProvider.io,
            EmitEntriesLambda(signal, key, cache),
        )
    }
}
