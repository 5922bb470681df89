/*
 * Binding whose getRoot returns its ConstraintLayout root, with variant recording which layout the
 * caller said it was built for.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import base.SubscriptionBinding;

public final class LottieBinding implements SubscriptionBinding {
  // Tells which layout this binding holds.
  public final int variant;

  public final ConstraintLayout root;

  public LottieBinding(final ConstraintLayout root, final View emptyLayout,
      final LottieAnimationView lavEndLoop, final ComposeView bannerAds,
      final CircularImageBinding layoutPalette, final TextView textPlaceholder,
      final int variant) {
    this.variant = variant;
    this.root = root;
  }

  @Override
  public View getRoot() {
    // Both branches return root, so the result does not depend on variant.
    switch (variant) {
      case 0:
        return root;
      default:
        return root;
    }
  }
}
