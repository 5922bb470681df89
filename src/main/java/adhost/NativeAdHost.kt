package adhost

import android.view.ViewGroup
import com.google.android.gms.ads.nativead.NativeAd

/** A full-screen native ad page of the guide: its ad, the ad's view, and whether it is to be shown now. */
interface NativeAdHost {
    fun getNativeAd(): NativeAd?
    fun getAdContainer(): ViewGroup?
    fun shouldShowAd(): Boolean
}
