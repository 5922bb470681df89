package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.me.aichat.R;

import base.BindingViews;
import base.SubscriptionBinding;

/**
 * Binding of floating_permisstion_guide (built by GuideBindingFactory; also imported as
 * layouts.GuideBinding): the animated "switch the permission on" card.
 */
public final class GuideBinding implements SubscriptionBinding {
  @NonNull
  private final LinearLayout rootView;

  /** close */
  @NonNull
  public final ImageView closeButton;

  /** cv_card: the card under the hint; a click closes the guide. */
  @NonNull
  public final ConstraintLayout footer;

  /** img_finger: the finger that slides over the switch. */
  @NonNull
  public final ImageView highlight;

  /** img_icon: the app's icon. */
  @NonNull
  public final ImageView image1;

  /** ivSwitchTrack: the switch's track, tinted as it turns on. */
  @NonNull
  public final ImageView image2;

  /** ivSwitchThumb: the switch's thumb, moved with the finger. */
  @NonNull
  public final ImageView image3;

  /** tv_guide: the hint text. */
  @NonNull
  public final TextView titleText;

  public GuideBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull ConstraintLayout cvCard, @NonNull ImageView imgFinger, @NonNull ImageView imgIcon,
      @NonNull ImageView ivSwitchThumb, @NonNull ImageView ivSwitchTrack,
      @NonNull TextView tvGuide) {
    this.rootView = rootView;
    this.closeButton = close;
    this.footer = cvCard;
    this.highlight = imgFinger;
    this.image1 = imgIcon;
    this.image3 = ivSwitchThumb;
    this.image2 = ivSwitchTrack;
    this.titleText = tvGuide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.floating_permisstion_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideBinding bind(@NonNull View rootView) {
    BindingViews.require(rootView, R.id.tv_content);
    return new GuideBinding((LinearLayout) rootView,
        BindingViews.require(rootView, R.id.close),
        BindingViews.require(rootView, R.id.cv_card),
        BindingViews.require(rootView, R.id.img_finger),
        BindingViews.require(rootView, R.id.img_icon),
        BindingViews.require(rootView, R.id.ivSwitchThumb),
        BindingViews.require(rootView, R.id.ivSwitchTrack),
        BindingViews.require(rootView, R.id.tv_guide));
  }
}
