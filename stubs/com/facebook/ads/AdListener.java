// Stand-in for Facebook Audience Network (audience-network-sdk): AdListener.
package com.facebook.ads;

public interface AdListener {
    void onError(Ad ad, AdError error);
}
