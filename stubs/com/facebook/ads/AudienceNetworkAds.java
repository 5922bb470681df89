// Stand-in for Facebook Audience Network (audience-network-sdk): AudienceNetworkAds' init listener and result.
package com.facebook.ads;

public final class AudienceNetworkAds {
    private AudienceNetworkAds() {}

    public interface InitListener {
        void onInitialized(InitResult result);
    }

    public interface InitResult {
    }
}
