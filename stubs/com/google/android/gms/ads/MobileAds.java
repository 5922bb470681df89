// Stand-in for Google Mobile Ads (play-services-ads): MobileAds; initializing serves no ads, the listener still hears it finished.
package com.google.android.gms.ads;

import android.content.Context;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    private MobileAds() {}

    public static void initialize(Context context, final OnInitializationCompleteListener listener) {
        if (listener == null) return;
        NoFill.post(new Runnable() {
            @Override public void run() {
                listener.onInitializationComplete(new InitializationStatus() {});
            }
        });
    }
}
