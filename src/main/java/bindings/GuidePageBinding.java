package bindings;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import base.SubscriptionBinding;

/**
 * Binding of a guide page: include_guide_1 (variant 0, an image) or include_guide_3 (variant 1, a
 * compose body), each with the slide hint, the next button, the three-dot indicator and a title.
 */
public final class GuidePageBinding implements SubscriptionBinding {
  /** Which layout this binding holds: 0 include_guide_1, 1 include_guide_3. */
  public final int variant;

  @NonNull
  private final ConstraintLayout rootView;

  /** img (variant 0) or body (variant 1). */
  @NonNull
  public final View content;

  @NonNull
  public final LottieAnimationView lottieSlide;

  @NonNull
  public final ComposeView next;

  /** three_indicator */
  @NonNull
  public final ViewBinding threeIndicator;

  @NonNull
  public final TextView title;

  public GuidePageBinding(@NonNull ConstraintLayout rootView, @NonNull View content,
      @NonNull LottieAnimationView lottieSlide, @NonNull ComposeView next,
      @NonNull ViewBinding threeIndicator, @NonNull TextView title, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.content = content;
    this.lottieSlide = lottieSlide;
    this.next = next;
    this.threeIndicator = threeIndicator;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
