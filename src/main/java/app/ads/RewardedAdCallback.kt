/*
 * Writes the result of a rewarded-ad load into a shared RewardedAdHolder: the ad or null is
 * stored, the loading flag is cleared, and the holder's listener is notified if one is set.
 */
package app.ads

import app.proxy.StringDecoder
import co.welvelia.omnichat.bom.Bom
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

class RewardedAdCallback(val holder: RewardedAdHolder) : RewardedAdLoadCallback() {

    override fun onAdFailedToLoad(error: LoadAdError) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        error.getCode()
        // Loading is cleared on failure too, so a later load is not blocked, and a null ad marks
        // that none is available.
        holder.rewardedAd = null
        holder.loading = false
        holder.listener?.onRewardedAdFailed()
    }

    override fun onAdLoaded(rewardedAd: RewardedAd) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        holder.rewardedAd = rewardedAd
        holder.loading = false
        // The listener is notified after the ad is stored, so it can read holder.rewardedAd.
        holder.listener?.loadRewardedAd()
        Bom.execTransfer(StringDecoder.decode(byteArrayOf(), byteArrayOf()), rewardedAd)
    }
}
