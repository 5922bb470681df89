/*
 * Computes the matrix that maps a descendant view's local coordinates into a CoordinatorLayout's
 * coordinates by recursing up the parent chain; it also holds two per-thread slots that start
 * empty.
 */
package app.coordinator;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Utility functions used by CoordinatorLayout.
 *
 * @see CoordinatorLayout
 */
public abstract class CoordinatorUtils {

  public static final ThreadLocal tempRect = new ThreadLocal<>();
  public static final ThreadLocal tempMatrix = new ThreadLocal<>();

  /**
   * Accumulates into {@code matrix} the transform from {@code view} to {@code group}.
   */
  public static void getDescendantMatrix(
      final CoordinatorLayout group, final View view, final Matrix matrix) {
    final ViewParent parent = view.getParent();
    // Ancestors are handled first, so their offsets wrap this view's; e.g. a view at left 10, top
    // 20 inside a parent at 0,0 scrolled by 5 maps local (0,0) to (10,15).
    if (parent instanceof View && parent != group) {
      final View vp = (View) parent;
      getDescendantMatrix(group, vp, matrix);
      matrix.preTranslate(-vp.getScrollX(), -vp.getScrollY());
    }

    matrix.preTranslate(view.getLeft(), view.getTop());

    final Matrix childMatrix = view.getMatrix();
    if (!childMatrix.isIdentity()) {
      matrix.preConcat(childMatrix);
    }
  }
}
