/*
 * Performs the ad SDK's background initialization. It registers activity callbacks, then tries to
 * build a DynamicLoader up to three times while holding the DynamicLoaderFactory class lock. It
 * then hands the loader or the last failure to doCallInitialize and clears the initializing flag.
 */
package com.facebook.ads.internal.dynamicloading;

public final class for__2 implements Runnable {
    public final android.content.Context super__3;
    public final boolean throw__3;
    public final com.facebook.ads.internal.settings.MultithreadedBundleWrapper while__3;
    public final com.facebook.ads.AudienceNetworkAds.InitListener import__3;

    public for__2(android.content.Context context, com.facebook.ads.internal.settings.MultithreadedBundleWrapper bundleWrapper, com.facebook.ads.AudienceNetworkAds.InitListener initListener, boolean allowFallback) {
        this.super__3 = context;
        this.throw__3 = allowFallback;
        this.while__3 = bundleWrapper;
        this.import__3 = initListener;
    }

    @Override
    public final void run() {
        com.facebook.ads.internal.util.common.ANActivityLifecycleCallbacksListener.registerActivityCallbacks(super__3);
        Throwable error = null;
        DynamicLoader loader = null;

        synchronized (DynamicLoaderFactory.class) {
            int retryCount = 0;
            // Attempts run at counts 0, 1 and 2. The first two failures sleep 200 ms and retry,
            // and a success breaks out with error still null. A third failure records the
            // throwable and leaves loader null.
            while (retryCount < 3) {
                try {
                    loader = DynamicLoaderFactory.doMakeLoader(super__3, false);
                    break;
                } catch (Throwable t) {
                    if (retryCount == 2) {
                        // Only when throw__3 is false is the failure reported, with a 0.1 value,
                        // and fallback mode switched on.
                        if (!throw__3) {
                            String errorMsg = DynamicLoaderFactory.createErrorMessage(t);
                            com.facebook.ads.internal.dynamicloading.DexLoadErrorReporter.reportDexLoadingIssue(super__3, errorMsg, 0.1d);
                            DynamicLoaderFactory.setFallbackMode(true);
                        }
                        error = t;
                    } else {
                        android.os.SystemClock.sleep(200L);
                    }
                }
                retryCount++;
            }
        }

        DynamicLoaderFactory.doCallInitialize(super__3, loader, error, throw__3, while__3, import__3);
        DynamicLoaderFactory.sInitializing.set(false);
    }
}
