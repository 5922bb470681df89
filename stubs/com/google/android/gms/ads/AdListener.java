// Stand-in for Google Mobile Ads (play-services-ads): AdListener of banners and AdLoader.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClicked() {}

    public void onAdFailedToLoad(LoadAdError error) {}

    public void onAdLoaded() {}
}
