/*
 * Gives the views of fragment_model_list, whose root is a MotionLayout, as fields for the
 * model-list tab. bind fetches the eight children by id through BindingViews.require, in the
 * constructor's parameter order. The constructor stores two of them under names other than their
 * parameters: fvNativeAd as adContainer and rvModelList as recyclerView. Both inflate overloads
 * end in bind, so a binding from a fresh inflation and one from an existing root are built the
 * same way.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.me.aichat.R;

import base.BindingViews;
import base.SubscriptionBinding;

/** Binding of fragment_model_list: the main screen's model-list tab. */
public final class FragmentModelListBinding implements SubscriptionBinding {
  /**
   * Typed as MotionLayout, so getRoot returns it with that type and callers need no cast to reach
   * its MotionLayout calls.
   */
  @NonNull
  private final MotionLayout rootView;

  /** fv_native_ad */
  @NonNull
  public final FrameLayout adContainer;

  /** group_input */
  @NonNull
  public final ConstraintLayout groupInput;

  /** img_tage */
  @NonNull
  public final ImageView imgTage;

  /** rv_model_list */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * target: kept as a plain View, so the binding offers no widget-specific calls on it.
   */
  @NonNull
  public final View target;

  /**
   * title: a ComposeView, so its content is set as Compose content rather than as a TextView's
   * text.
   */
  @NonNull
  public final ComposeView title;

  @NonNull
  public final FrameLayout top;

  /** tv_question */
  @NonNull
  public final TextView tvQuestion;

  public FragmentModelListBinding(@NonNull MotionLayout rootView, @NonNull FrameLayout fvNativeAd,
      @NonNull ConstraintLayout groupInput, @NonNull ImageView imgTage,
      @NonNull RecyclerView rvModelList, @NonNull View target, @NonNull ComposeView title,
      @NonNull FrameLayout top, @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.adContainer = fvNativeAd;
    this.groupInput = groupInput;
    this.imgTage = imgTage;
    this.recyclerView = rvModelList;
    this.target = target;
    this.title = title;
    this.top = top;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentModelListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentModelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_model_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentModelListBinding bind(@NonNull View rootView) {
    // The cast to MotionLayout ties this binding to fragment_model_list's root. A root of another
    // class throws ClassCastException here, before any child is looked up.
    return new FragmentModelListBinding((MotionLayout) rootView,
        BindingViews.require(rootView, R.id.fv_native_ad),
        BindingViews.require(rootView, R.id.group_input),
        BindingViews.require(rootView, R.id.img_tage),
        BindingViews.require(rootView, R.id.rv_model_list),
        BindingViews.require(rootView, R.id.target),
        BindingViews.require(rootView, R.id.title),
        BindingViews.require(rootView, R.id.top),
        BindingViews.require(rootView, R.id.tv_question));
  }
}
