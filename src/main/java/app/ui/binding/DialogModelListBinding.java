/*
 * Gives dialog_model_list's views as fields: the card, the RecyclerView of models, the area
 * outside the card and the close icon. Building runs inflate, then bind, then the constructor.
 * inflate inflates the layout detached and attaches it only when asked. bind looks up the four
 * children by id through BindingViews.require and casts the root to ConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.me.aichat.R;

import base.BindingViews;
import base.SubscriptionBinding;

/** Binding of dialog_model_list: the model grid on its card, an outside area and a close button. */
public final class DialogModelListBinding implements SubscriptionBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cvBackground;

  /** fv_empty: the area outside the card; a click closes the dialog. */
  @NonNull
  public final FrameLayout fvEmpty;

  /**
   * rv_model_list: the grid itself. The binding sets no adapter or layout manager on it, so those
   * must be set before it shows any rows.
   */
  @NonNull
  public final RecyclerView rvModelList;

  /** start: closes the dialog. */
  @NonNull
  public final ImageView start;

  public DialogModelListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cvBackground, @NonNull FrameLayout fvEmpty,
      @NonNull RecyclerView rvModelList, @NonNull ImageView start) {
    this.rootView = rootView;
    this.cvBackground = cvBackground;
    this.fvEmpty = fvEmpty;
    this.rvModelList = rvModelList;
    this.start = start;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogModelListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogModelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false while still passing the parent lets the root take its
    // layout parameters from the parent. The addView below does the attaching, so it happens at
    // most once.
    View root = inflater.inflate(R.layout.dialog_model_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogModelListBinding bind(@NonNull View rootView) {
    return new DialogModelListBinding((ConstraintLayout) rootView,
        BindingViews.require(rootView, R.id.cv_background),
        BindingViews.require(rootView, R.id.fv_empty),
        BindingViews.require(rootView, R.id.rv_model_list),
        BindingViews.require(rootView, R.id.start));
  }
}
