/*
 * Binds the views of the dialog_permission layout to typed final fields, so the dialog's code can
 * use them without its own lookups. The inflate methods build the view tree and pass its root to
 * bind. bind finds each child by id through BindingViews.require and hands the views to the
 * constructor, which only stores them. The root stays private and is returned by getRoot, so
 * callers see the binding as a plain ViewBinding.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.me.aichat.R;

import base.BindingViews;
import base.SubscriptionBinding;

/** Binding of dialog_permission: the accessibility and draw-over-apps rows with their switches. */
public final class PermissionDialogBinding implements SubscriptionBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View assistLine;
  @NonNull
  public final ConstraintLayout imgBackground2;
  @NonNull
  public final ImageView imgBackgroundChara;
  @NonNull
  public final ImageView imgClose;
  @NonNull
  public final ImageView imgTag1;
  @NonNull
  public final ImageView imgTag2;
  @NonNull
  public final LinearLayout llPermission1;
  @NonNull
  public final LinearLayout llPermission2;
  @NonNull
  public final ComposeView switch1;
  @NonNull
  public final ComposeView switch2;
  @NonNull
  public final TextView tvExplain;

  /**
   * Only stores the views it is given; the lookups happen in bind, so nothing here checks that the
   * views come from one dialog_permission tree.
   */
  public PermissionDialogBinding(@NonNull ConstraintLayout rootView, @NonNull View assistLine,
      @NonNull ConstraintLayout imgBackground2, @NonNull ImageView imgBackgroundChara,
      @NonNull ImageView imgClose, @NonNull ImageView imgTag1, @NonNull ImageView imgTag2,
      @NonNull LinearLayout llPermission1, @NonNull LinearLayout llPermission2,
      @NonNull ComposeView switch1, @NonNull ComposeView switch2, @NonNull TextView tvExplain) {
    this.rootView = rootView;
    this.assistLine = assistLine;
    this.imgBackground2 = imgBackground2;
    this.imgBackgroundChara = imgBackgroundChara;
    this.imgClose = imgClose;
    this.imgTag1 = imgTag1;
    this.imgTag2 = imgTag2;
    this.llPermission1 = llPermission1;
    this.llPermission2 = llPermission2;
    this.switch1 = switch1;
    this.switch2 = switch2;
    this.tvExplain = tvExplain;
  }

  /**
   * Narrows ViewBinding's root type to ConstraintLayout, the type that bind casts the root view
   * to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached to one.
   */
  @NonNull
  public static PermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params that fit
    // that parent, while the adding is left to the step below. When attachToParent is true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.dialog_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionDialogBinding bind(@NonNull View rootView) {
    // Each require throws NullPointerException naming the missing id, so a layout that lacks any
    // of these ids fails here and not later in the dialog's code.
    View assistLine = BindingViews.require(rootView, R.id.assist_line);
    BindingViews.require(rootView, R.id.img_background_1);
    ConstraintLayout imgBackground2 = BindingViews.require(rootView, R.id.img_background_2);
    ImageView imgBackgroundChara = BindingViews.require(rootView, R.id.img_background_chara);
    ImageView imgClose = BindingViews.require(rootView, R.id.img_close);
    ImageView imgTag1 = BindingViews.require(rootView, R.id.img_tag_1);
    ImageView imgTag2 = BindingViews.require(rootView, R.id.img_tag_2);
    LinearLayout llPermission1 = BindingViews.require(rootView, R.id.ll_permission_1);
    LinearLayout llPermission2 = BindingViews.require(rootView, R.id.ll_permission_2);
    ComposeView switch1 = BindingViews.require(rootView, R.id.switch_1);
    ComposeView switch2 = BindingViews.require(rootView, R.id.switch_2);
    BindingViews.require(rootView, R.id.tv_connect);
    TextView tvExplain = BindingViews.require(rootView, R.id.tv_explain);
    // The cast throws ClassCastException unless the root passed in is a ConstraintLayout.
    return new PermissionDialogBinding((ConstraintLayout) rootView, assistLine, imgBackground2,
        imgBackgroundChara, imgClose, imgTag1, imgTag2, llPermission1, llPermission2, switch1,
        switch2, tvExplain);
  }
}
