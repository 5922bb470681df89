/*
 * Holds the four views of the activity_base_chat layout as final fields, so callers use them
 * without looking them up. Either inflate overload inflates the layout and hands its root to bind.
 * bind casts the root to FrameLayout and fetches the banner slot, the bottom blur and the compose
 * body by id through BindingViews.require. It then passes all four to the constructor, so a
 * binding keeps the views of one inflation for its whole life.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;

import com.me.aichat.R;

import base.BindingViews;
import base.SubscriptionBinding;

/** Binding of activity_base_chat: the chat body (compose), the banner slot and the bottom blur. */
public final class ActivityBaseChatBinding implements SubscriptionBinding {
  /**
   * Public here, and getRoot returns this same object, so callers can reach the root either way.
   */
  @NonNull
  public final FrameLayout rootView;

  /** banner_ad_group: the banner ad's container. */
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final FrameLayout blurBottom;

  /** body_compose */
  @NonNull
  public final ComposeView composeView;

  public ActivityBaseChatBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout adContainer,
      @NonNull FrameLayout blurBottom, @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.blurBottom = blurBottom;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false only so the root takes its layout parameters from it.
    // Attaching is left to the check below, so the view is added at most once.
    View root = inflater.inflate(R.layout.activity_base_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseChatBinding bind(@NonNull View rootView) {
    return new ActivityBaseChatBinding((FrameLayout) rootView,
        BindingViews.require(rootView, R.id.banner_ad_group),
        BindingViews.require(rootView, R.id.blur_bottom),
        BindingViews.require(rootView, R.id.body_compose));
  }
}
