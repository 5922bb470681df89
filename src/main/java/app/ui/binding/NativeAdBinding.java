/*
 * Holds a root of one of two classes and sets variant from the constructor used: 0 for a
 * LinearLayout root, 1 for a NativeAdView root.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;

import com.google.android.gms.ads.nativead.NativeAdView;

import base.SubscriptionBinding;

public final class NativeAdBinding implements SubscriptionBinding {
  // Tells which layout this binding holds.
  public final int variant;

  public final ViewGroup rootView;

  public NativeAdBinding(LinearLayout rootView, final ComposeView empty) {
    variant = 0;
    this.rootView = rootView;
  }

  public NativeAdBinding(NativeAdView rootView) {
    variant = 1;
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    // Variant 0 casts back to LinearLayout; every other value, including 1, casts to NativeAdView,
    // which throws ClassCastException if the root is not one.
    switch (variant) {
      case 0:
        return (LinearLayout) rootView;
      default:
        return (NativeAdView) rootView;
    }
  }
}
