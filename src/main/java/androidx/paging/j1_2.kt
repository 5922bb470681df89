package androidx.paging

import app.ads.RewardedAdLoader

/**
 * Shared callback object (merged lambdas); [kind] selects the behaviour and [throw__3] holds the
 * object it works on. Only the kinds whose callers build so far are written here.
 */
class j1_2(@JvmField var throw__3: Any?, @JvmField val kind: Int) : Runnable {

    /** Kind 22: RewardedAdLoader's load timeout; an answer still missing counts as "no ad". */
    override fun run() {
        when (kind) {
            22 -> (throw__3 as RewardedAdLoader).let { if (it.cachedResult == null) it.cachedResult = false }
            else -> throw IllegalStateException("kind $kind")
        }
    }
}
