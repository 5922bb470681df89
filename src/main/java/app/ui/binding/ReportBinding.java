/*
 * Gives the report screen's views as fields. bind casts the root to ConstraintLayout and looks up
 * eighteen children by id through BindingViews.require. The constructor stores the input twice, so
 * the binding has nineteen fields. inputText and contentInput are the same TextInputEditText, so
 * text or listeners set through one are seen through the other. Both inflate overloads end in
 * bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.me.aichat.R;

import base.BindingViews;
import base.SubscriptionBinding;

/**
 * Binding of activity_report (built by app.inject.ReportBindingFactory): the five reason rows with
 * their check icons, the note input, the message being reported and the cancel/submit buttons.
 */
public final class ReportBinding implements SubscriptionBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /** img_icon_1 .. img_icon_5: the reasons' check marks. */
  @NonNull
  public final ImageView icon1;
  @NonNull
  public final ImageView icon2;
  @NonNull
  public final ImageView icon3;
  @NonNull
  public final ImageView icon4;
  @NonNull
  public final ImageView icon5;

  /** input_text (the activity calls it contentInput, its handlers inputText). */
  @NonNull
  public final TextInputEditText inputText;
  /**
   * The same object as inputText, assigned from the one inputText parameter, so neither can point
   * at another view.
   */
  @NonNull
  public final TextInputEditText contentInput;

  /** iv_back */
  @NonNull
  public final ImageView backButton;

  /** layout_all_item: the reasons' block. */
  @NonNull
  public final LinearLayout reasonLayout;

  /** layout_content: the reported message's block, hidden for a report from the settings. */
  @NonNull
  public final ConstraintLayout contentLayout;

  /** linear_1 .. linear_5: the reason rows. */
  @NonNull
  public final LinearLayout linear1;
  @NonNull
  public final LinearLayout linear2;
  @NonNull
  public final LinearLayout linear3;
  @NonNull
  public final LinearLayout linear4;
  @NonNull
  public final LinearLayout linear5;

  /** text_1, text_2: the reported message's sender and text. */
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView subtitleText;

  /** text_cancel */
  @NonNull
  public final TextView closeButton;

  /** text_submit */
  @NonNull
  public final TextView submitButton;

  /**
   * The parameters follow the ids in alphabetical order, the same order bind uses. The five
   * ImageViews, five LinearLayouts and four TextViews share types, so a misordered argument among
   * them would compile and bind the wrong view.
   */
  public ReportBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgIcon1,
      @NonNull ImageView imgIcon2, @NonNull ImageView imgIcon3, @NonNull ImageView imgIcon4,
      @NonNull ImageView imgIcon5, @NonNull TextInputEditText inputText,
      @NonNull ImageView ivBack, @NonNull LinearLayout layoutAllItem,
      @NonNull ConstraintLayout layoutContent, @NonNull LinearLayout linear1,
      @NonNull LinearLayout linear2, @NonNull LinearLayout linear3, @NonNull LinearLayout linear4,
      @NonNull LinearLayout linear5, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView textCancel, @NonNull TextView textSubmit) {
    this.rootView = rootView;
    this.icon1 = imgIcon1;
    this.icon2 = imgIcon2;
    this.icon3 = imgIcon3;
    this.icon4 = imgIcon4;
    this.icon5 = imgIcon5;
    this.inputText = inputText;
    // Both input fields take the one view, which is why eighteen looked-up views fill nineteen
    // fields.
    this.contentInput = inputText;
    this.backButton = ivBack;
    this.reasonLayout = layoutAllItem;
    this.contentLayout = layoutContent;
    this.linear1 = linear1;
    this.linear2 = linear2;
    this.linear3 = linear3;
    this.linear4 = linear4;
    this.linear5 = linear5;
    this.titleText = text1;
    this.subtitleText = text2;
    this.closeButton = textCancel;
    this.submitButton = textSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from one and stays detached.
   */
  @NonNull
  public static ReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching waits for the check below, so the
    // view is added at most once.
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportBinding bind(@NonNull View rootView) {
    // Each lookup fills the constructor's next parameter. For example, the tenth lookup, linear_1,
    // fills linear1, after the five icons, input_text, iv_back and the two layouts.
    return new ReportBinding((ConstraintLayout) rootView,
        BindingViews.require(rootView, R.id.img_icon_1),
        BindingViews.require(rootView, R.id.img_icon_2),
        BindingViews.require(rootView, R.id.img_icon_3),
        BindingViews.require(rootView, R.id.img_icon_4),
        BindingViews.require(rootView, R.id.img_icon_5),
        BindingViews.require(rootView, R.id.input_text),
        BindingViews.require(rootView, R.id.iv_back),
        BindingViews.require(rootView, R.id.layout_all_item),
        BindingViews.require(rootView, R.id.layout_content),
        BindingViews.require(rootView, R.id.linear_1),
        BindingViews.require(rootView, R.id.linear_2),
        BindingViews.require(rootView, R.id.linear_3),
        BindingViews.require(rootView, R.id.linear_4),
        BindingViews.require(rootView, R.id.linear_5),
        BindingViews.require(rootView, R.id.text_1),
        BindingViews.require(rootView, R.id.text_2),
        BindingViews.require(rootView, R.id.text_cancel),
        BindingViews.require(rootView, R.id.text_submit));
  }
}
