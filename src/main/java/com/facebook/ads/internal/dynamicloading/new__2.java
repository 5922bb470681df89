/*
 * Reports a failed initialization: run turns the stored throwable into an InitResult through
 * DynamicLoaderFactory.createErrorInitResult and passes it to the listener's onInitialized
 * callback.
 */
package com.facebook.ads.internal.dynamicloading;

import com.facebook.ads.AudienceNetworkAds;

public final class new__2
   implements Runnable
{
   public final AudienceNetworkAds.InitListener super__3;
   public final Throwable throw__3;

   public new__2(AudienceNetworkAds.InitListener listener, Throwable error) {
      this.super__3 = listener;
      this.throw__3 = error;
   }

   @Override
   public final void run() {
      AudienceNetworkAds.InitResult result = DynamicLoaderFactory.createErrorInitResult(throw__3);
      super__3.onInitialized(result);
   }
}
