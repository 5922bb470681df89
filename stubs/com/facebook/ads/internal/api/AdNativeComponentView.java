// Stand-in for Facebook Audience Network (audience-network-sdk): AdNativeComponentView, a plain FrameLayout.
package com.facebook.ads.internal.api;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A FrameLayout that keeps the component API its provider returns.
 */
public abstract class AdNativeComponentView extends FrameLayout {
    public AdComponentViewApi mAdComponentViewApi;

    public AdNativeComponentView(Context context) {
        super(context);
    }

    public void attachAdComponentViewApi(AdComponentViewApiProvider provider) {
        mAdComponentViewApi = provider.getAdComponentViewApi();
    }
}
