/*
 * Inflates the native-ad layout and checks that seven views exist inside it before returning a
 * binding over the LinearLayout root and its ShimmerFrameLayout. Lookups go through
 * ViewFinder.findViewById, and a null result counts as missing. The nested checks run in a fixed
 * order, and id always holds the last id tried, so a failure reports the first missing view by
 * resource name. The other five views are only checked, not kept.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.me.aichat.R;
import com.me.aichat.common.view.shimmer.ShimmerFrameLayout;

import app.input.ViewFinder;
import app.proxy.StringDecoder;
import base.SubscriptionBinding;

public final class ShimmerNativeAdBinding implements SubscriptionBinding {
  public final LinearLayout root;

  public ShimmerNativeAdBinding(final LinearLayout root, final ShimmerFrameLayout shimmerLayout) {
    this.root = root;
    this.shimmerLayout = shimmerLayout;
  }

  @Override
  public View getRoot() {
    return root;
  }

  public static ShimmerNativeAdBinding inflate(final LayoutInflater inflater) {
    // Passing a null parent with attach false returns the layout's own root view, attached to
    // nothing.
    final View view = inflater.inflate(R.layout.include_native_ad, null, false);
    int id = R.id.ad_app_icon;
    ImageView adAppIcon = ViewFinder.findViewById(view, id);
    if (adAppIcon != null) {
      id = R.id.ad_body;
      TextView adBody = ViewFinder.findViewById(view, id);
      if (adBody != null) {
        id = R.id.ad_call_to_action;
        TextView adCallToAction = ViewFinder.findViewById(view, id);
        if (adCallToAction != null) {
          id = R.id.ad_headline;
          TextView adHeadline = ViewFinder.findViewById(view, id);
          if (adHeadline != null) {
            id = R.id.native_ad_view;
            NativeAdView nativeAdView = ViewFinder.findViewById(view, id);
            if (nativeAdView != null) {
              id = R.id.shimmer_native_ad;
              ShimmerFrameLayout shimmerLayout = ViewFinder.findViewById(view, id);
              if (shimmerLayout != null) {
                id = R.id.tag;
                TextView tag = ViewFinder.findViewById(view, id);
                if (tag != null) {
                  // The root must be a LinearLayout, or the cast throws ClassCastException.
                  return new ShimmerNativeAdBinding((LinearLayout) view, shimmerLayout);
                }
              }
            }
          }
        }
      }
    }
    // If the icon is found but ad_body is not, id is still R.id.ad_body here, so the message is
    // the decoded prefix followed by that resource's name.
    throw new NullPointerException(StringDecoder.decode(new byte[] {},
        new byte[] {}).concat(view.getResources().getResourceName(id)));
  }

  public final ShimmerFrameLayout shimmerLayout;

  /** The whole ad layout, which the native-ad binder fills in. */
  public LinearLayout getAdContainer() {
    return root;
  }
}
