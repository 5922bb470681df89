/*
 * Binds the layout fragment_histroy, whose LinearLayout root holds one ComposeView that draws the
 * history list. inflate turns the layout into views and passes the root to bind, which looks up
 * the compose view by its id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;

import com.me.aichat.R;

import base.BindingViews;
import base.SubscriptionBinding;

/** Binding of fragment_histroy: the history list is one compose view. */
public final class HistoryBinding implements SubscriptionBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ComposeView compose;

  public HistoryBinding(@NonNull LinearLayout rootView, @NonNull ComposeView compose) {
    this.rootView = rootView;
    this.compose = compose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; the root is attached by hand below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_histroy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryBinding bind(@NonNull View rootView) {
    // The root must be a LinearLayout, or this cast throws ClassCastException.
    return new HistoryBinding((LinearLayout) rootView,
        BindingViews.require(rootView, R.id.compose));
  }
}
