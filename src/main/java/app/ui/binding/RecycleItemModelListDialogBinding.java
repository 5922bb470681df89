/*
 * Holds the views of one row of the model-list dialog, recycle_item_model_list_dialog, as fields.
 * inflate inflates the row detached, attaches it only when asked, and passes it to bind. bind
 * casts the root to ConstraintLayout and fetches five children by id through BindingViews.require.
 * The constructor's parameters are named after the ids, but it stores them under other field
 * names, so a field's name does not tell which id it holds.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.me.aichat.R;

import base.BindingViews;
import base.SubscriptionBinding;

/** Binding of recycle_item_model_list_dialog: one model of the model-list dialog. */
public final class RecycleItemModelListDialogBinding implements SubscriptionBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /** avi: the loading indicator shown while the model loads. */
  @NonNull
  public final View contentView;

  /** img_avatar: the model's avatar (compose). */
  @NonNull
  public final ComposeView composeView;

  /** img_avatar_load */
  @NonNull
  public final ImageView iconView;

  /** tv_content: the model's short introduction. */
  @NonNull
  public final TextView animatedView;

  /** tv_title: the model's title. */
  @NonNull
  public final TextView overlayView;

  /**
   * Parameters come in bind's lookup order: avi, img_avatar, img_avatar_load, tv_content,
   * tv_title. The last two are both TextViews, so swapping them would still compile but put the
   * title into animatedView.
   */
  public RecycleItemModelListDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull View avi, @NonNull ComposeView imgAvatar, @NonNull ImageView imgAvatarLoad,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.contentView = avi;
    this.composeView = imgAvatar;
    this.iconView = imgAvatarLoad;
    this.animatedView = tvContent;
    this.overlayView = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemModelListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemModelListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycle_item_model_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemModelListDialogBinding bind(@NonNull View rootView) {
    return new RecycleItemModelListDialogBinding((ConstraintLayout) rootView,
        BindingViews.require(rootView, R.id.avi),
        BindingViews.require(rootView, R.id.img_avatar),
        BindingViews.require(rootView, R.id.img_avatar_load),
        BindingViews.require(rootView, R.id.tv_content),
        BindingViews.require(rootView, R.id.tv_title));
  }
}
