/*
 * Holds mutable state for one rewarded ad. RewardedAdCallback writes rewardedAd and loading here
 * and notifies listener.
 */
package app.ads

import ads.AdCallback
import app.ads.callback.FullScreenShowCallback
import app.proxy.StringDecoder
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewarded.RewardedAd
import com.me.aichat.Hilt_MyApplication

class RewardedAdHolder(val application: Hilt_MyApplication) {

    var rewardedAd: RewardedAd? = null

    var cachedConfig: FullScreenShowCallback? = null

    var loading: Boolean = false

    var listener: AdCallback? = null

    val adRequest: AdRequest

    init {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // One AdRequest is built at construction and kept for reuse instead of being rebuilt for
        // each load.
        val adRequest = AdRequest.Builder().build()
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        this.adRequest = adRequest
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }
}
