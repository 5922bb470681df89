// Stand-in for Google Mobile Ads (play-services-ads): InitializationStatus (no adapters are ever loaded here).
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
