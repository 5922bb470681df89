/*
 * Static helpers forwarding to Window.Callback: one passes a SearchEvent to onSearchRequested, the
 * other starts a typed action mode through onWindowStartingActionMode and returns the resulting
 * ActionMode.
 */
package app.ui.menu;

import android.view.ActionMode;
import android.view.SearchEvent;
import android.view.Window;

public abstract class WindowCallbackCompat {

  public static boolean onSearchRequested(
      Window.Callback callback, SearchEvent searchEvent) {
    return callback.onSearchRequested(searchEvent);
  }

  public static ActionMode startActionMode(
      Window.Callback callback,
      ActionMode.Callback actionModeCallback,
      int type) {
    return callback.onWindowStartingActionMode(actionModeCallback, type);
  }
}
