// Stand-in for Facebook Audience Network (audience-network-sdk): ANActivityLifecycleCallbacksListener; with no ads there is nothing to track.
package com.facebook.ads.internal.util.common;

import android.content.Context;

public final class ANActivityLifecycleCallbacksListener {
    private ANActivityLifecycleCallbacksListener() {}

    public static void registerActivityCallbacks(Context context) {}
}
