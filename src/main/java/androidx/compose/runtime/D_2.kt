package androidx.compose.runtime

import app.ads.callback.FullScreenShowCallback
import com.me.aichat.google.ad.open_ad.OpenAdActivity

/**
 * Shared callback of the app (kept under this name by its callers); [variant] selects the body.
 * Only the body that AppOpenAdManager's callers show is here: 19, after the app-open ad (shown,
 * dismissed or not available), goes on from [target], the OpenAdActivity, to the next screen.
 */
class D_2(val target: Any?, val variant: Int) : FullScreenShowCallback {
    override fun break__3() {
        when (variant) {
            19 -> OpenAdActivity.navigate(target as OpenAdActivity)
            else -> throw IllegalStateException("D_2: no body for variant $variant")
        }
    }

    /** After the ad is dismissed: as [break__3]. */
    override fun const__3() = break__3()
}
