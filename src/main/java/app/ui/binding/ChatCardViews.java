package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import base.SubscriptionBinding;

/**
 * Binding of two screens that hold a content view and an ad slot: fragment_role (variant 3: body,
 * fv_native_ad) and fragment_guide_direct (variant 2: frame_main, the include_ad card's binding).
 */
public final class ChatCardViews implements SubscriptionBinding {
  /** Which layout this binding holds: 3 fragment_role, 2 fragment_guide_direct. */
  public final int variant;

  @NonNull
  private final ConstraintLayout rootView;

  /** fragment_role's body (compose). */
  @NonNull
  public final View primaryView;

  /** fragment_role's native-ad slot. */
  @NonNull
  public final Object secondaryView;

  /** fragment_guide_direct's frame_main, where the guide page goes. */
  @NonNull
  public final View frame;

  /** fragment_guide_direct's ad card (include_ad). */
  @NonNull
  public final Object cardBinding;

  public ChatCardViews(@NonNull ConstraintLayout rootView, @NonNull View first,
      @NonNull Object second, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.primaryView = first;
    this.frame = first;
    this.secondaryView = second;
    this.cardBinding = second;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
