// Stand-in for Facebook Audience Network (audience-network-sdk): AdComponentViewApiProvider.
package com.facebook.ads.internal.api;

public interface AdComponentViewApiProvider {
    AdComponentViewApi getAdComponentViewApi();
}
