/*
 * Holds the root and three views of one of several layouts, with variant recording which layout,
 * so a single class can serve each. The constructors each fix a variant: 0 for a ConstraintLayout
 * root, 2 for a LinearLayout around a NativeAdView, and the general one takes whatever the caller
 * passes. bind looks up three EllipseImageView children by id and builds variant 3. getRoot casts
 * rootView back to the class its variant expects.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.me.aichat.R;
import com.me.aichat.common.view.EllipseImageView;

import app.input.ViewFinder;
import app.proxy.StringDecoder;
import base.SubscriptionBinding;

public final class CircularImageBinding implements SubscriptionBinding {
  // Tells which layout this binding holds.
  public final int variant;

  public final ViewGroup rootView;

  public final View circular1;

  /**
   * Declared Object, so callers must cast it to what their variant stored: a RecyclerView for
   * variant 0, a TextView for variant 2, an EllipseImageView from bind.
   */
  public final Object circular2;

  public final View circular3;

  // The callers read the three views as circle1, circle2 and circle3.
  public View getCircle1() {
    return circular1;
  }

  public Object getCircle2() {
    return circular2;
  }

  public View getCircle3() {
    return circular3;
  }

  public CircularImageBinding(
      ViewGroup rootView,
      View circular1,
      Object circular2,
      View circular3,
      int variant
  ) {
    this.variant = variant;
    this.rootView = rootView;
    this.circular1 = circular1;
    this.circular2 = circular2;
    this.circular3 = circular3;
  }

  public CircularImageBinding(ConstraintLayout rootView, ConstraintLayout layout,
      FrameLayout circular1, RecyclerView circular2, TextView circular3) {
    variant = 0;
    this.rootView = rootView;
    this.circular1 = circular1;
    this.circular2 = circular2;
    this.circular3 = circular3;
  }

  public CircularImageBinding(LinearLayout rootView, TextView circular3,
      NativeAdView circular1, TextView circular2) {
    variant = 2;
    this.rootView = rootView;
    this.circular3 = circular3;
    this.circular1 = circular1;
    this.circular2 = circular2;
  }

  @Override
  public View getRoot() {
    // Variants 0, 1 and any unknown value are cast to ConstraintLayout, variants 2 and 3 to
    // LinearLayout; a root of another class makes the cast throw ClassCastException.
    switch (variant) {
      case 0:
        return (ConstraintLayout) rootView;
      case 1:
        return (ConstraintLayout) rootView;
      case 2:
        return (LinearLayout) rootView;
      case 3:
        return (LinearLayout) rootView;
      default:
        return (ConstraintLayout) rootView;
    }
  }

  public static CircularImageBinding bind(View rootView) {
    int id;
    // Each lookup first stores its id in id, and a null result breaks out of the labeled block,
    // past the return, to the throw, so id always names the first missing view.
    missingId: {
      id = R.id.circular_1;
      EllipseImageView circular1 = ViewFinder.findViewById(rootView, id);
      if (circular1 == null) {
        break missingId;
      }

      id = R.id.circular_2;
      EllipseImageView circular2 = ViewFinder.findViewById(rootView, id);
      if (circular2 == null) {
        break missingId;
      }

      id = R.id.circular_3;
      EllipseImageView circular3 = ViewFinder.findViewById(rootView, id);
      if (circular3 == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException; variant 3 makes
      // getRoot cast it back the same way.
      return new CircularImageBinding((LinearLayout) rootView, circular1, circular2, circular3, 3);
    }

    // If circular_1 and circular_2 are found but circular_3 is not, id is R.id.circular_3, and the
    // message ends with that resource's name after the decoded prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(
        StringDecoder.decode(new byte[] {}, new byte[] {}).concat(missingId));
  }
}
