/*
 * Disposable that detaches a PreDrawListener when run. It uses the ViewTreeObserver captured at
 * registration while that observer is alive, and otherwise the view's current observer.
 */
package app.blur;

import app.core.lifecycle.Disposable;

import android.view.View;
import android.view.ViewTreeObserver;

public final class PreDrawRemover implements Disposable {
  public final ViewTreeObserver observer;
  public final View view;
  public final PreDrawListener listener;

  public PreDrawRemover(ViewTreeObserver observer, View view, PreDrawListener listener) {
    super();
    this.observer = observer;
    this.view = view;
    this.listener = listener;
  }

  @Override
  public final void run() {
    ViewTreeObserver target;
    // Calling methods on a ViewTreeObserver that is no longer alive throws IllegalStateException,
    // so liveness is checked before use.
    target = (observer.isAlive() ? (ViewTreeObserver) observer : null);
    // A dead observer can't be used anymore, so fall back to the view's current one.
    if (target == null) {
      target = view.getViewTreeObserver();
    }

    target.removeOnPreDrawListener(listener);
  }
}
