/*
 * Requests native ads in two passes, returning at once whenever the loader is found destroyed; the
 * second pass also limits each request to maxAds and tags it with its position.
 */
package app.ads4

import android.util.Log
import app.proxy.StringDecoder
import kotlinx.coroutines.CoroutineScope

class PreloadAdsLambda(
    private val cache: NativeAdLoader,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        for (key in listOf<String>()) {
            if (cache.destroyed) return
            cache.loadNativeAd(key, null, NativeAdStoreLambda(cache, key) as Function2<*, *, *>)
        }
        var i = 0
        for (key in listOf<String>()) {
            if (cache.destroyed) return
            // Positions count from 0 in list order; StoreAdLambda turns position 0 into entry code
            // 2.
            val code = i++
            cache.loadNativeAd(key, cache.maxAds, StoreAdLambda(code, key, cache) as Function2<*, *, *>)
            Log.e(cache.adUnitId, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + code)
        }
    }
}
