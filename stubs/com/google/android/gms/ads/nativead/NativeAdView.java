// Stand-in for Google Mobile Ads (play-services-ads): NativeAdView, a plain FrameLayout that holds its asset views.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Setters only store their views and ad; nothing is registered for clicks or impressions, unlike
 * the real view.
 */
public final class NativeAdView extends FrameLayout {
    private MediaView mediaView;
    private View headlineView;
    private View bodyView;
    private View iconView;
    private View callToActionView;
    private NativeAd nativeAd;

    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NativeAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setMediaView(MediaView view) { this.mediaView = view; }

    public void setHeadlineView(View view) { this.headlineView = view; }

    public void setBodyView(View view) { this.bodyView = view; }

    public void setIconView(View view) { this.iconView = view; }

    public void setCallToActionView(View view) { this.callToActionView = view; }

    public void setNativeAd(NativeAd ad) { this.nativeAd = ad; }
}
