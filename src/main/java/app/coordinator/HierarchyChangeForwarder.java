/*
 * Forwards child add and remove events from a CoordinatorLayout to the listener that
 * CoordinatorLayoutAccess exposes for it, if one is set; a removal first calls the layout's
 * child-change handling with the code 2.
 */
package app.coordinator;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayoutAccess;

public final class HierarchyChangeForwarder implements ViewGroup.OnHierarchyChangeListener {

  public HierarchyChangeForwarder(final CoordinatorLayout cl) {
    this.cl = cl;
  }

  public final CoordinatorLayout cl;

  @Override
  public final void onChildViewAdded(final View parent, final View child) {
    if (CoordinatorLayoutAccess.hierarchyListener(cl) != null) {
      CoordinatorLayoutAccess.hierarchyListener(cl).onChildViewAdded(parent, child);
    }
  }

  @Override
  public final void onChildViewRemoved(final View parent, final View child) {
    // 2 marks a removed child view
    CoordinatorLayoutAccess.onChildViewsChanged(cl, 2);

    // The layout handles the removal before the outer listener is told, and the listener is
    // fetched again for each use.
    if (CoordinatorLayoutAccess.hierarchyListener(cl) != null) {
      CoordinatorLayoutAccess.hierarchyListener(cl).onChildViewRemoved(parent, child);
    }
  }
}
