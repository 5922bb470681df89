// Stand-in for Google Mobile Ads (play-services-ads): RewardItem.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
