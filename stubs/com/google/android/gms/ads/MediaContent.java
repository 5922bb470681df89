// Stand-in for Google Mobile Ads (play-services-ads): MediaContent of a native ad.
package com.google.android.gms.ads;

public interface MediaContent {
}
