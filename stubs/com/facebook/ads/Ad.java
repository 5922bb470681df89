// Stand-in for Facebook Audience Network (audience-network-sdk): Ad.
package com.facebook.ads;

public interface Ad {
}
