// Stand-in for Google Mobile Ads (play-services-ads): AdView, a plain FrameLayout; loading answers "no fill".
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Shows no ad: loadAd posts a no-fill error to the listener on the main thread; pause and resume
 * do nothing.
 */
public final class AdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdUnitId(String adUnitId) { this.adUnitId = adUnitId; }

    public void setAdSize(AdSize adSize) { this.adSize = adSize; }

    public void setAdListener(AdListener listener) { this.adListener = listener; }

    public void loadAd(AdRequest request) {
        NoFill.post(new Runnable() {
            @Override public void run() {
                AdListener listener = adListener;
                if (listener != null) listener.onAdFailedToLoad(NoFill.error());
            }
        });
    }

    public void pause() {}

    public void resume() {}

    public void destroy() {
        adListener = null;
    }
}
