package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.me.aichat.R;

import base.BindingViews;
import base.SubscriptionBinding;

/**
 * Binding of activity_language (built by ActivityLanguageInflater): the language list, the
 * start/save button, the native-ad slot, and the views that LanguageActivity pads and toggles.
 */
public final class ActivityLanguageBinding implements SubscriptionBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /** The root, padded at its bottom by the system bars' inset. */
  @NonNull
  public final ConstraintLayout topContainer;

  /** bottom_view: shown while the chosen language is being applied. */
  @NonNull
  public final FrameLayout loadingProgressBar;

  /** cv_start: the start/save button. */
  @NonNull
  public final ConstraintLayout contentLayout;

  /** fv_native_ad: the native ad's slot. */
  @NonNull
  public final FrameLayout bottomContainer;

  /** iv_back: the arrow on the start button, shown on the first run. */
  @NonNull
  public final ImageView imageView;

  /** rv_language_list */
  @NonNull
  public final RecyclerView recyclerView;

  /** top: padded at its top by the status bar's height. */
  @NonNull
  public final FrameLayout emptyContainer;

  /** tv_start_text: "Next" on the first run, else "Save". */
  @NonNull
  public final TextView titleText;

  public ActivityLanguageBinding(@NonNull ConstraintLayout cvRoot, @NonNull FrameLayout bottomView,
      @NonNull ConstraintLayout cvStart, @NonNull FrameLayout fvNativeAd,
      @NonNull ImageView ivBack, @NonNull RecyclerView rvLanguageList, @NonNull FrameLayout top,
      @NonNull TextView tvStartText) {
    this.rootView = cvRoot;
    this.topContainer = cvRoot;
    this.loadingProgressBar = bottomView;
    this.contentLayout = cvStart;
    this.bottomContainer = fvNativeAd;
    this.imageView = ivBack;
    this.recyclerView = rvLanguageList;
    this.emptyContainer = top;
    this.titleText = tvStartText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    BindingViews.require(rootView, R.id.cv_title_language);
    return new ActivityLanguageBinding((ConstraintLayout) rootView,
        BindingViews.require(rootView, R.id.bottom_view),
        BindingViews.require(rootView, R.id.cv_start),
        BindingViews.require(rootView, R.id.fv_native_ad),
        BindingViews.require(rootView, R.id.iv_back),
        BindingViews.require(rootView, R.id.rv_language_list),
        BindingViews.require(rootView, R.id.top),
        BindingViews.require(rootView, R.id.tv_start_text));
  }
}
