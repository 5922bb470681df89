// Stand-in for Facebook Audience Network (audience-network-sdk): DynamicLoaderFactory; the SDK's dex can't be had, so every loader is the fallback that answers "no ad".
package com.facebook.ads.internal.dynamicloading;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.internal.settings.MultithreadedBundleWrapper;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Unlike the SDK, no dex is loaded: makeLoader always returns the fallback, doMakeLoader throws
 * ClassNotFoundException unless fallback is allowed or set, and doCallInitialize posts an error
 * result to the main thread whatever loader it gets.
 */
public final class DynamicLoaderFactory {
    public static final AtomicBoolean sInitializing = new AtomicBoolean();
    private static boolean sFallbackMode;

    private DynamicLoaderFactory() {}

    public static synchronized DynamicLoader makeLoader(Context context) {
        return DynamicLoaderFallback.makeFallbackLoader();
    }

    /** The real factory loads audience_network.dex from the assets; there is none here. */
    public static DynamicLoader doMakeLoader(Context context, boolean allowFallback) throws Exception {
        if (allowFallback || sFallbackMode) {
            return DynamicLoaderFallback.makeFallbackLoader();
        }
        throw new ClassNotFoundException("Audience Network dex is not available");
    }

    public static String createErrorMessage(Throwable error) {
        String message = "Can't load Audience Network Dex. Please, check that audience_network.dex is inside of assets folder.";
        return error == null ? message : message + " " + error;
    }

    public static synchronized void setFallbackMode(boolean fallbackMode) {
        sFallbackMode = fallbackMode;
    }

    public static void doCallInitialize(Context context, DynamicLoader loader, Throwable error, boolean allowFallback,
            MultithreadedBundleWrapper settings, AudienceNetworkAds.InitListener listener) {
        if (listener == null) return;
        final AudienceNetworkAds.InitListener initListener = listener;
        final AudienceNetworkAds.InitResult result = createErrorInitResult(error);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override public void run() { initListener.onInitialized(result); }
        });
    }

    public static AudienceNetworkAds.InitResult createErrorInitResult(final Throwable error) {
        final String message = createErrorMessage(error);
        return new AudienceNetworkAds.InitResult() {
            @Override public String toString() { return message; }
        };
    }
}
