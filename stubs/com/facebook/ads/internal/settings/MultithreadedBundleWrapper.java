// Stand-in for Facebook Audience Network (audience-network-sdk): MultithreadedBundleWrapper (settings passed to init).
package com.facebook.ads.internal.settings;

public class MultithreadedBundleWrapper {
}
