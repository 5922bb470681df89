package app.ads4

import app.proxy.StringDecoder
import com.google.android.gms.ads.nativead.NativeAd
import app.coroutines.CoroutineLauncher
import app.coroutines.DispatcherProvider
import logging.Logger2

internal class NativeAdStoreLambda(private val loader: NativeAdLoader, private val adKey: String) : suspend (NativeAd) -> Unit {

    /**
     * Store a freshly-fetched ad under [adKey] and mark the corresponding
     * item as active. Once the loader is destroyed, the ad is destroyed instead.
     *
     * @param ad The newly loaded ad
     */
    override suspend operator fun invoke(ad: NativeAd) {
        if (loader.destroyed) {
            ad.destroy()
            Logger2.log(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + adKey
            )
            return
        }

        loader.nativeAds[adKey] = ad

        CoroutineLauncher.runOn(DispatcherProvider.io) {
            loader.lock.lock(null)
            try {
                val newList = loader.items.map { item ->
                    if (item.label == adKey && item.label.length > 0) {
                        item.active = true
                        Unit
                    } else item
                }

                val newItems = loader.items.map { it.copy() }

                loader.itemsFlow.emit(newItems)
            } finally {
                loader.lock.unlock(null)
            }
        }
    }
}
