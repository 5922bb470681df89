/*
 * Holds a ConstraintLayout root together with a FrameLayout container and a ViewPager2, all stored
 * once by the constructor in final public fields that callers read directly. getRoot hands back
 * only the root, which lets the binding act as a SubscriptionBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import base.SubscriptionBinding;

public final class FramePagerBinding implements SubscriptionBinding {
  public final ConstraintLayout root;

  public FramePagerBinding(final ConstraintLayout root, final FrameLayout frameContainer,
      final ViewPager2 viewPager) {
    this.root = root;
    this.frameContainer = frameContainer;
    this.viewPager = viewPager;
  }

  @Override
  public View getRoot() {
    return root;
  }

  public final FrameLayout frameContainer;

  public final ViewPager2 viewPager;
}
