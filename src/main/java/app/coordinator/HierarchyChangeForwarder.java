package app.coordinator;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Forwards child add and remove events to the layout's optional listener.
 */
public final class HierarchyChangeForwarder implements ViewGroup.OnHierarchyChangeListener {

  public HierarchyChangeForwarder(final CoordinatorLayout cl) {
    this.cl = cl;
  }

  public final CoordinatorLayout cl;

  @Override
  public final void onChildViewAdded(final View parent, final View child) {
    // The layout's listener may be null, so each forward checks it first.
    if (cl.mOnHierarchyChangeListener != null) {
      cl.mOnHierarchyChangeListener.onChildViewAdded(parent, child);
    }
  }

  @Override
  public final void onChildViewRemoved(final View parent, final View child) {
    // 2 marks a removed child view
    cl.onChildViewsChanged(2);

    if (cl.mOnHierarchyChangeListener != null) {
      cl.mOnHierarchyChangeListener.onChildViewRemoved(parent, child);
    }
  }
}
