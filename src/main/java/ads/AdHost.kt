package ads

import android.view.ViewGroup
import com.google.android.gms.ads.nativead.NativeAd

/** A guide page that shows a native ad in its own container ([GuideFragment][com.me.aichat.ui.start.guide.fragment.GuideFragment]). */
interface AdHost {
    fun getNativeAd(): NativeAd?
    fun getAdContainer(): ViewGroup?

    /** Whether the page is shown to the user now (its ad is only put in then). */
    fun shouldMirrorLayout(): Boolean
}
