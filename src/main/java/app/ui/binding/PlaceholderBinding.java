/*
 * Holds the views of two different layouts in one class, with variant telling them apart: 0 for a
 * FrameLayout root, 1 for a ConstraintLayout root. Each constructor fills the same five fields,
 * though the view classes placed in them differ between layouts, so several fields are typed plain
 * View. getRoot casts the root back by variant, and the getters give the fields the names
 * variant-0 callers use.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.me.aichat.common.view.ImageAutoRtLView;
import com.me.aichat.common.view.loading.AVLoadingIndicatorView;

import base.SubscriptionBinding;

public final class PlaceholderBinding implements SubscriptionBinding {
  // Tells which of the two layouts this binding holds.
  public final int variant;

  public final ViewGroup rootView;

  public PlaceholderBinding(FrameLayout rootView, FrameLayout container,
      ImageView placeholderIcon, LottieAnimationView lottieView,
      ImageAutoRtLView textContainer, ImageView textSeparator) {
    variant = 0;
    this.rootView = rootView;
    this.container = container;
    this.placeholderIcon = placeholderIcon;
    this.lottieView = lottieView;
    this.textContainer = textContainer;
    this.textSeparator = textSeparator;
  }

  /**
   * Arguments go to fields by name, not by position: the AVLoadingIndicatorView becomes container,
   * the ComposeView textSeparator, and the two TextViews lottieView and textContainer.
   */
  public PlaceholderBinding(ConstraintLayout rootView, AVLoadingIndicatorView container,
      ComposeView textSeparator, ImageView placeholderIcon, TextView lottieView,
      TextView textContainer) {
    variant = 1;
    this.rootView = rootView;
    this.container = container;
    this.textSeparator = textSeparator;
    this.placeholderIcon = placeholderIcon;
    this.lottieView = lottieView;
    this.textContainer = textContainer;
  }

  @Override
  public View getRoot() {
    switch (variant) {
      case 0:
        return (FrameLayout) rootView;
      default:
        return (ConstraintLayout) rootView;
    }
  }

  /**
   * Typed View because the slot holds a FrameLayout in variant 0 but an AVLoadingIndicatorView in
   * variant 1; lottieView, textContainer and textSeparator vary the same way.
   */
  public final View container;

  public final ImageView placeholderIcon;

  public final View lottieView;

  public final View textContainer;

  public final View textSeparator;

  // The guide's native-ad page (variant 0) reads its views under these names.
  public View getAdContainer() {
    return container;
  }

  public ImageView getIconView() {
    return placeholderIcon;
  }

  /**
   * In variant 1 this returns the TextView passed as lottieView, not an animation view.
   */
  public View getAnimatedView() {
    return lottieView;
  }

  public View getOverlayView() {
    return textContainer;
  }

  public View getBackground() {
    return textSeparator;
  }
}
