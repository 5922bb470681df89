// Stand-in for Facebook Audience Network (audience-network-sdk): MediaViewApi.
package com.facebook.ads.internal.api;

import com.facebook.ads.MediaView;

public interface MediaViewApi extends AdComponentViewApiProvider {
    void initialize(AdViewConstructorParams params, MediaView view);
}
