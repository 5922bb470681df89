/*
 * Binds the splash layout activity_launcher. inflate turns the layout into views and hands the
 * root to bind. bind finds the logo, the ump_progress bar and the number_progress bar under the
 * root through BindingViews.require, then stores them with the root in final fields. Callers
 * either inflate a fresh layout or bind an already inflated root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.me.aichat.R;

import base.BindingViews;
import base.SubscriptionBinding;

/** Binding of activity_launcher (the splash, also shown by WaitActivity): logo and progress. */
public final class ActivityLauncherBinding implements SubscriptionBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /** icon */
  @NonNull
  public final ImageView ivLogo;

  /** ump_progress */
  @NonNull
  public final ProgressBar progressBar;

  /** number_progress */
  @NonNull
  public final NumberProgressBar numberProgressBar;

  public ActivityLauncherBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLogo,
      @NonNull ProgressBar progressBar, @NonNull NumberProgressBar numberProgressBar) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.progressBar = progressBar;
    this.numberProgressBar = numberProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, so the parent only supplies layout parameters; the root
    // is added to the parent by hand when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_launcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLauncherBinding bind(@NonNull View rootView) {
    // The root view must be a ConstraintLayout; any other root makes this cast throw
    // ClassCastException.
    return new ActivityLauncherBinding((ConstraintLayout) rootView,
        BindingViews.require(rootView, R.id.icon),
        BindingViews.require(rootView, R.id.ump_progress),
        BindingViews.require(rootView, R.id.number_progress));
  }
}
