package app.ads.cache

import com.google.android.gms.ads.interstitial.InterstitialAd

/** A loaded interstitial and the time it was loaded (it goes stale after an hour). */
class TimestampEntry(val time: Long, val value: InterstitialAd)
