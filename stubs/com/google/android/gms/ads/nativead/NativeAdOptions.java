// Stand-in for Google Mobile Ads (play-services-ads): NativeAdOptions.
package com.google.android.gms.ads.nativead;

/**
 * Builder ignores every option it is given.
 */
public final class NativeAdOptions {
    private NativeAdOptions() {}

    public static final class Builder {
        public Builder setMediaAspectRatio(int ratio) { return this; }

        public Builder setRequestMultipleImages(boolean multiple) { return this; }

        public NativeAdOptions build() { return new NativeAdOptions(); }
    }
}
