/*
 * Delivers a fixed load failure to an ad listener: run builds an AdError with code -1 saying the
 * dex asset could not be loaded, then passes it to onError together with the stored ad.
 */
package com.facebook.ads.internal.dynamicloading;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

public final class else__2
   implements Runnable
{
   public final AdListener super__3;
   public final Ad throw__3;

   public else__2(AdListener listener, Ad ad) {
      this.super__3 = listener;
      this.throw__3 = ad;
   }

   @Override
   public final void run() {
      AdError error = new AdError(
         -1,
         "Can't load Audience Network Dex. Please, check that audience_network.dex is inside of assets folder.");
      super__3.onError(throw__3, error);
   }
}
