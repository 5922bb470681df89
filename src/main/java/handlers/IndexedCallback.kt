package handlers

import callbacks.ResultCallback
import com.google.android.gms.ads.appopen.AppOpenAd

/** A pending ad-load request told how the load ended; [kind] 9 is AppOpenAdManager's (it keeps no result). */
class IndexedCallback(val kind: Int) : ResultCallback {
    override fun onResult(result: Any?) {}

    override fun onComplete() {}

    fun onLoaded(ad: AppOpenAd) = onResult(ad)

    fun onLoadFailed() = onComplete()
}
