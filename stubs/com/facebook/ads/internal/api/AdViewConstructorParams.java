// Stand-in for Facebook Audience Network (audience-network-sdk): AdViewConstructorParams.
package com.facebook.ads.internal.api;

import android.content.Context;

/**
 * Only keeps the context it is given.
 */
public class AdViewConstructorParams {
    private final Context context;

    public AdViewConstructorParams(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
