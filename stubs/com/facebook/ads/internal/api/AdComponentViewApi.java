// Stand-in for Facebook Audience Network (audience-network-sdk): AdComponentViewApi.
package com.facebook.ads.internal.api;

public interface AdComponentViewApi {
}
