// Stand-in for Google Mobile Ads (play-services-ads): helper of the stand-in (not in the real SDK), delivers "no fill" on the main thread.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public final class NoFill {
    private NoFill() {}

    /** The error every load answers with: no ad to serve (AdRequest.ERROR_CODE_NO_FILL). */
    public static LoadAdError error() {
        return new LoadAdError(3, "No fill.", "com.google.android.gms.ads");
    }

    /** Callbacks of the real SDK arrive on the main thread, after the load call has returned. */
    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public static <T> void failLoad(final AdLoadCallback<T> callback) {
        if (callback == null) return;
        post(new Runnable() {
            @Override public void run() { callback.onAdFailedToLoad(error()); }
        });
    }
}
