/*
 * Holds a ConstraintLayout root plus a loading indicator, an image view, a ComposeView and a title
 * TextView, stored once in final public fields. getRoot returns only the root, so callers that
 * know just SubscriptionBinding see the whole layout, while screen code reads the child views
 * directly.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.me.aichat.common.view.loading.AVLoadingIndicatorView;

import base.SubscriptionBinding;

public final class LoadingBinding implements SubscriptionBinding {
  public final ConstraintLayout root;

  public LoadingBinding(
      ConstraintLayout rootView,
      AVLoadingIndicatorView loadingIndicator,
      ImageView imageView,
      ComposeView composeView,
      TextView titleText
  ) {
    this.root = rootView;
    this.loadingIndicator = loadingIndicator;
    this.imageView = imageView;
    this.composeView = composeView;
    this.titleText = titleText;
  }

  @Override
  public View getRoot() {
    return root;
  }

  public final AVLoadingIndicatorView loadingIndicator;
  public final ImageView imageView;
  public final ComposeView composeView;
  public final TextView titleText;
}
