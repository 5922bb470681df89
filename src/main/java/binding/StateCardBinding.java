package binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.me.aichat.R;

import base.BindingViews;
import base.SubscriptionBinding;

/**
 * Binding of the floating window's two included parts: floatting_title (bindTitle, included as
 * floating_title: the app icon and the time) and floating_start (bind, included as
 * include_start_card: the "start chat" button and its text). The floating window's code reads
 * the two views as primaryView/textView or primary/label.
 */
public final class StateCardBinding implements SubscriptionBinding {
  @NonNull
  private final View rootView;

  /** icon (title) or ll_start (start card). */
  @NonNull
  public final View primaryView;
  @NonNull
  public final View primary;

  /** tv_time (title) or tv_start (start card). */
  @NonNull
  public final TextView textView;
  @NonNull
  public final TextView label;

  private StateCardBinding(@NonNull View rootView, @NonNull View primaryView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.primaryView = primaryView;
    this.primary = primaryView;
    this.textView = textView;
    this.label = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** The floating_start part whose root is [rootView]. */
  @NonNull
  public static StateCardBinding bind(@NonNull View rootView) {
    return new StateCardBinding(rootView, BindingViews.require(rootView, R.id.ll_start),
        BindingViews.require(rootView, R.id.tv_start));
  }

  /** The floatting_title part whose root is [rootView]. */
  @NonNull
  public static StateCardBinding bindTitle(@NonNull View rootView) {
    return new StateCardBinding(rootView, BindingViews.require(rootView, R.id.icon),
        BindingViews.require(rootView, R.id.tv_time));
  }
}
