/*
 * Runs an ActionNode before every draw pass and returns true, so the pending frame is never
 * cancelled.
 */
package app.blur;

import android.view.ViewTreeObserver;

public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
  public final ActionNode node;
  public PreDrawListener(ActionNode node) {
    super();
    this.node = node;
  }

  @Override
  public final boolean onPreDraw() {
    ActionNode target = this.node;
    target.run();
    return true;
  }
}
