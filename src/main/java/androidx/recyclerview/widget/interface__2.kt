package androidx.recyclerview.widget

import app.ads.AdFrequencyLimiter
import app.ads.cache.TimestampEntry
import com.google.android.gms.ads.interstitial.InterstitialAd

/**
 * Shared callback object (merged lambdas); [kind] selects the behaviour and [throw__3] holds the
 * object it works on. Only the kinds whose callers build so far are written here.
 */
class interface__2(@JvmField var throw__3: Any?, @JvmField val kind: Int) : (String, InterstitialAd) -> Unit {

    /** A holder of [kind] whose object the caller sets afterwards. */
    constructor(kind: Int) : this(null, kind)

    /** Kind 21: AdFrequencyLimiter's load handler, keeps the loaded ad under its key. */
    override fun invoke(key: String, ad: InterstitialAd) {
        when (kind) {
            21 -> (throw__3 as AdFrequencyLimiter).timestamps[key] = TimestampEntry(System.currentTimeMillis(), ad)
            else -> throw IllegalStateException("kind $kind")
        }
    }
}
