// Stand-in for Facebook Audience Network (audience-network-sdk): DexLoadErrorReporter; reports nothing over the network, only logs.
package com.facebook.ads.internal.dynamicloading;

import android.content.Context;
import android.util.Log;

public final class DexLoadErrorReporter {
    private DexLoadErrorReporter() {}

    public static void reportDexLoadingIssue(Context context, String message, double samplingRate) {
        Log.w("AudienceNetwork", message);
    }
}
