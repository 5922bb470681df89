/*
 * Wraps one ConstraintLayout as a SubscriptionBinding; getRoot returns the layout the constructor
 * stored in a final field.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import base.SubscriptionBinding;

public final class ConstraintLayoutBinding implements SubscriptionBinding {
  public final ConstraintLayout root;

  public ConstraintLayoutBinding(final ConstraintLayout root) {
    this.root = root;
  }

  @Override
  public View getRoot() {
    return root;
  }

}
