/*
 * Static helper forwarding a pointer-capture change to a window callback.
 */
package app.ui.menu;

import android.view.Window;

public abstract class PointerCaptureCompat {

  public static void setPointerCapture(Window.Callback callback, boolean enabled) {
    callback.onPointerCaptureChanged(enabled);
  }
}
