// Stand-in for Google Mobile Ads (play-services-ads): FullScreenContentCallback.
package com.google.android.gms.ads;

/**
 * All hooks default to doing nothing.
 */
public abstract class FullScreenContentCallback {
    public void onAdClicked() {}

    public void onAdDismissedFullScreenContent() {}

    public void onAdFailedToShowFullScreenContent(AdError error) {}

    public void onAdImpression() {}

    public void onAdShowedFullScreenContent() {}
}
