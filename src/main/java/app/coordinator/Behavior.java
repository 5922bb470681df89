package app.coordinator;

import android.graphics.Rect;
import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Interaction behavior plugin for child views of {@link CoordinatorLayout}.
 *
 * <p>A Behavior is attached to a child through its {@link CoordinatorLayoutParams}. Every
 * callback except {@link #onLayoutChild} has a default that does nothing.
 *
 * @see CoordinatorLayout
 * @see CoordinatorLayoutParams
 */
public abstract class Behavior {

  /**
   * Whether interactions below the provided {@code child} are blocked.
   *
   * @param child the view that this behavior is associated with
   * @return false by default
   */
  public boolean blocksInteractionBelow(final View child) {
    // By default the child does not block interaction with the views below it.
    return false;
  }

  /**
   * Determine whether the supplied child view has another specific sibling view as a layout
   * dependency.
   *
   * @param child the child view to check
   * @param dependency the proposed dependency of child
   * @return false by default
   * @see #onDependentViewChanged(CoordinatorLayout, View, View)
   */
  public boolean layoutDependsOn(final View child, final View dependency) {
    // No sibling is a dependency by default, so this child is not tied to any other view's
    // changes.
    return false;
  }

  /**
   * Respond to a change in a child's dependent view.
   *
   * @param parent the parent view of the given child
   * @param child the child view
   * @param dependency the dependent view
   * @return false by default
   * @see #layoutDependsOn(View, View)
   */
  public boolean onDependentViewChanged(
      final CoordinatorLayout parent, final View child, final View dependency) {
    // False reports that the child's size and position were not changed.
    return false;
  }

  /**
   * Called for a child view that has this behavior.
   *
   * @param parent the parent view
   * @param child the child view
   */
  public void onDetachedFromLayout(final CoordinatorLayout parent, final View child) {}

  /**
   * Respond to CoordinatorLayout touch events before they are dispatched to child views.
   *
   * @param parent the parent view
   * @param child the child view
   * @param ev The motion event to intercept
   * @return false by default
   */
  public boolean onInterceptTouchEvent(
      final CoordinatorLayout parent, final View child, final MotionEvent ev) {
    // By default touch events are not intercepted on behalf of this child.
    return false;
  }

  /**
   * Respond to CoordinatorLayout touch events.
   *
   * @param parent the parent view
   * @param child the child view
   * @param ev The motion event being observed
   * @return false by default
   */
  public boolean onTouchEvent(
      final CoordinatorLayout parent, final View child, final MotionEvent ev) {
    // False means the event was not consumed here.
    return false;
  }

  /**
   * Called to measure the child.
   *
   * @return false by default
   */
  public boolean onMeasureChild(
      final CoordinatorLayout parent,
      final View child,
      final int parentWidthMeasureSpec,
      final int widthUsed,
      final int parentHeightMeasureSpec) {
    // False leaves measuring the child to the parent.
    return false;
  }

  /**
   * Called to lay out the child.
   *
   * @param parent The parent of this Behavior
   * @param child the child view
   * @param layoutDirection The direction of layout
   * @return true if layout has been performed by this Behavior
   */
  public abstract boolean onLayoutChild(
      final CoordinatorLayout parent, final View child, final int layoutDirection);

  /**
   * Called when this behavior has been attached to {@code params}.
   */
  public void onAttachedToLayoutParams(final CoordinatorLayoutParams params) {}

  /**
   * Called when a nested scroll is to be started.
   *
   * @return false by default
   */
  public boolean onStartNestedScrollForType(
      final CoordinatorLayout coordinatorLayout,
      final View child,
      final View directTargetChild,
      final View target,
      final int nestedScrollAxes,
      final int type) {
    // Declining means this behavior takes no part in the nested scroll.
    return false;
  }

  /**
   * Called when a nested scroll has ended.
   */
  public void onStopNestedScroll(
      final CoordinatorLayout coordinatorLayout,
      final View child,
      final View target,
      final int type) {}

  /**
   * Called when a nested scroll in progress has updated.
   *
   * <p>By default the unconsumed distances are added to {@code consumed}.
   *
   * @param consumed the indexes 0 and 1 are respectively the consumed dx and dy
   */
  public void onNestedScroll(
      final CoordinatorLayout coordinatorLayout,
      final View child,
      final int dyConsumed,
      final int dxUnconsumed,
      final int dyUnconsumed,
      final int[] consumed) {
    // consumed must hold at least two entries. With dxUnconsumed 5 and consumed {2, 0}, consumed
    // becomes {7, 0}, so the leftover distance is reported as used.
    consumed[0] += dxUnconsumed;
    consumed[1] += dyUnconsumed;
  }

  /**
   * Called when a nested scroll in progress is about to update.
   *
   * @param consumed the indexes 0 and 1 are respectively the consumed dx and dy
   */
  public void onNestedPreScroll(
      final CoordinatorLayout coordinatorLayout,
      final View child,
      final View target,
      final int dx,
      final int dy,
      final int[] consumed,
      final int type) {}

  /**
   * Does nothing by default; it exists as a hook for subclasses that track touches.
   */
  public void resetTouchBehavior() {}

  /**
   * Called when a rectangle of the child is requested to be shown on screen.
   *
   * @return false by default
   */
  public boolean onRequestChildRectangleOnScreen(
      final CoordinatorLayout coordinatorLayout,
      final View child,
      final Rect rectangle,
      final boolean immediate) {
    // False means the request was not handled here.
    return false;
  }

  /**
   * Fills {@code rect} with the area of {@code child} that others should dodge.
   *
   * @return true if the provided {@code rect} was populated; false by default
   */
  public boolean getInsetDodgeRect(final Rect rect, final View child) {
    // False means rect was not written and must not be read.
    return false;
  }

  /**
   * Returns the saved state of {@code child}; empty by default.
   */
  public Parcelable onSaveInstanceState(final View child) {
    // The shared empty state means nothing specific to this child is saved or restored by default.
    return View.BaseSavedState.EMPTY_STATE;
  }

  /**
   * Restores state previously returned by {@link #onSaveInstanceState(View)}.
   */
  public void onRestoreInstanceState(final View child, final Parcelable state) {}
}
