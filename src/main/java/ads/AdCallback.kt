package ads

/**
 * Hears how an ad load ended: the native-ad events of [callbacks.AdCallback] and the rewarded-ad
 * ones (RewardedAdCallback: [loadRewardedAd] when the ad is ready, [onRewardedAdFailed] when none
 * came). A listener overrides the events it handles; the others do nothing.
 */
interface AdCallback : callbacks.AdCallback {
    override fun onAdLoaded() {}

    override fun onAdFailed() {}

    fun loadRewardedAd() {}

    fun onRewardedAdFailed() {}
}
