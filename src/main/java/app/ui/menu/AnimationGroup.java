/*
 * Starts and cancels a list of AnimatorItem entries as one unit. The started flag makes a repeated
 * start2, or a cancel before any start, return at once. Before each view animation starts, the
 * group's optional delay, interpolator and shared callback are pushed onto the item.
 */
package app.ui.menu;

import ui.compat.AnimatorItem;
import app.ui.animation.AnimationRunner;

import android.view.View;
import android.view.animation.BaseInterpolator;

import androidx.appcompat.widget.A0_2;

import java.util.ArrayList;

public final class AnimationGroup {
  public boolean started = false;
  /**
   * -1 means no delay; only values of zero or more are applied to the items.
   */
  public long startDelay = -1;
  public BaseInterpolator interpolator;
  public AnimationRunner listener;

  /**
   * The single A0_2 instance is attached to every item, but only while listener is non-null.
   */
  public final A0_2 callback =
      new A0_2(this);

  public final ArrayList<AnimatorItem> animators =
      new ArrayList<AnimatorItem>();

  public final void start2() {
    if (started) {
      return;
    }

    for (AnimatorItem item : animators) {
      AnimatorItem animator = item;
      if (startDelay >= 0) {
        animator.setStartDelay(startDelay);
      }
      if (interpolator != null) {
        View animatedView = (View) animator.viewRef.get();
        if (animatedView != null) {
          animatedView.animate().setInterpolator(interpolator);
        }
      }
      if (listener != null) {
        animator.setCallback(callback);
      }
      // The view is held through a reference and may be gone; its item is then skipped without
      // starting.
      View targetView = (View) animator.viewRef.get();
      if (targetView != null) {
        targetView.animate().start();
      }
    }
    started = true;
  }

  public final void cancel() {
    if (!started) {
      return;
    }
    for (AnimatorItem item : animators) {
      AnimatorItem animator = item;
      animator.cancelAnimation();
    }
    started = false;
  }
}
