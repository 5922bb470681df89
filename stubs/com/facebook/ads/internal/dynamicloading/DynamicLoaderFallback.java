// Stand-in for Facebook Audience Network (audience-network-sdk): DynamicLoaderFallback; its loader loads nothing and listeners hear "no ad" (onError).
package com.facebook.ads.internal.dynamicloading;

import android.os.Handler;
import android.os.Looper;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.internal.api.AdComponentViewApi;
import com.facebook.ads.internal.api.AdViewConstructorParams;
import com.facebook.ads.internal.api.MediaViewApi;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The media API handed out does nothing; reportError finds a proxy's listener in a weak
 * synchronized map and, if one exists, posts onError with code -1 to the main thread 500 ms later,
 * returning whether it did.
 */
public final class DynamicLoaderFallback {
    public static final Map<Object, AdListener> sApiProxyToAdListenersMap =
            Collections.synchronizedMap(new WeakHashMap<Object, AdListener>());

    private DynamicLoaderFallback() {}

    /** A loader whose APIs do nothing: no media is ever shown. */
    static DynamicLoader makeFallbackLoader() {
        return new DynamicLoader() {
            @Override public MediaViewApi createMediaViewApi() {
                return new MediaViewApi() {
                    private final AdComponentViewApi viewApi = new AdComponentViewApi() {};

                    @Override public void initialize(AdViewConstructorParams params, MediaView view) {}

                    @Override public AdComponentViewApi getAdComponentViewApi() { return viewApi; }
                };
            }
        };
    }

    public static boolean equalsMethods(Method method, Method other) {
        return method != null && other != null
                && method.getDeclaringClass().equals(other.getDeclaringClass())
                && method.getName().equals(other.getName())
                && Arrays.equals(method.getParameterTypes(), other.getParameterTypes());
    }

    /** Tells the listener registered for this proxy that no ad could be loaded. */
    public static boolean reportError(Object proxy, Map adsByProxy) {
        if (proxy == null) return false;
        final AdListener listener = sApiProxyToAdListenersMap.get(proxy);
        final Ad ad = (Ad) adsByProxy.get(proxy);
        if (listener == null) return false;
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override public void run() {
                listener.onError(ad, new AdError(-1, DynamicLoaderFactory.createErrorMessage(null)));
            }
        }, 500);
        return true;
    }
}
