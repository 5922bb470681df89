/*
 * Gives activity_main's root, a LinearLayout, and its two children as fields: the ViewPager2 that
 * holds the tab pages and the ComposeView bar under them. The one-argument inflate passes a null
 * parent and false, so the root is inflated detached and gets no layout parameters from a parent.
 * The three-argument form inflates, attaches when asked, then calls bind, which looks both views
 * up by id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewpager2.widget.ViewPager2;

import com.me.aichat.R;

import base.BindingViews;
import base.SubscriptionBinding;

/** Binding of activity_main: the tab pages and the compose bar under them. */
public final class ActivityMainBinding implements SubscriptionBinding {
  @NonNull
  private final LinearLayout rootView;

  /** compose */
  @NonNull
  public final ComposeView composeView;

  /** view_page */
  @NonNull
  public final ViewPager2 viewPager;

  public ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull ComposeView composeView,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // bind inflates nothing, so it can wrap a root inflated elsewhere, as long as that root is a
    // LinearLayout holding both ids.
    return new ActivityMainBinding((LinearLayout) rootView,
        BindingViews.require(rootView, R.id.compose),
        BindingViews.require(rootView, R.id.view_page));
  }
}
