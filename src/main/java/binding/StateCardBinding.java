package binding;

import android.view.View;

import androidx.annotation.NonNull;

import base.SubscriptionBinding;

/**
 * Binding of the floating window's included parts: floatting_title (bindTitle, included as
 * floating_title) and floating_start (bind, included as include_start_card).
 */
public final class StateCardBinding implements SubscriptionBinding {
  @NonNull
  private final View rootView;

  private StateCardBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** The floating_start part included under [rootView]. */
  @NonNull
  public static StateCardBinding bind(@NonNull View rootView) {
    return new StateCardBinding(rootView);
  }

  /** The floatting_title part included under [rootView]. */
  @NonNull
  public static StateCardBinding bindTitle(@NonNull View rootView) {
    return new StateCardBinding(rootView);
  }
}
