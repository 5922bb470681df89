/*
 * Gives the page viewer's layout, activity_empty_web, as a typed root and its WebView. inflate
 * inflates the layout without attaching it, adds it to the parent if asked, and passes the root to
 * bind. bind casts the root to ConstraintLayout and fetches the view with id web through
 * BindingViews.require.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.me.aichat.R;

import base.BindingViews;
import base.SubscriptionBinding;

/** Binding of activity_empty_web: the page viewer's WebView. */
public final class ActivityEmptyWebBinding implements SubscriptionBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView web;

  public ActivityEmptyWebBinding(@NonNull ConstraintLayout rootView, @NonNull WebView web) {
    this.rootView = rootView;
    this.web = web;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmptyWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmptyWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_empty_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmptyWebBinding bind(@NonNull View rootView) {
    // The cast needs activity_empty_web's root to be a ConstraintLayout. A root of any other class
    // makes it throw ClassCastException.
    return new ActivityEmptyWebBinding((ConstraintLayout) rootView,
        BindingViews.require(rootView, R.id.web));
  }
}
