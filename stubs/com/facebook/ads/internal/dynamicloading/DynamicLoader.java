// Stand-in for Facebook Audience Network (audience-network-sdk): DynamicLoader, the entry to the SDK's dex (never loaded here).
package com.facebook.ads.internal.dynamicloading;

import com.facebook.ads.internal.api.MediaViewApi;

public interface DynamicLoader {
    MediaViewApi createMediaViewApi();
}
