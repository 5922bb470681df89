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
            cache.loadAd(key, null, NativeAdStoreLambda(cache, key))
        }
        var i = 0
        for (key in listOf<String>()) {
            if (cache.destroyed) return
            val code = i++
            cache.loadAd(key, cache.maxAds, StoreAdLambda(code, key, cache))
            Log.e(cache.getAdUnitId(), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + code)
        }
    }
}
