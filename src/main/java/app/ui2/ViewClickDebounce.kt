package app.ui2

import android.view.View

/**
 * Simple click debouncing utilities for UI components.
 */
object ViewClickDebounce {
  /**
   * Set a debounced click listener on a view that prevents rapid successive clicks.
   *
   * @receiver The view to attach the debounced click listener to.
   * @param action The action to perform on click, after debouncing check passes.
   */
  @JvmStatic
  fun View.setDebouncedClickListener(action: Function0<Unit>): Unit {
    setDebouncedClickListenerWithInterval(200, action)
  }

  /** [setDebouncedClickListener] with the view as the first argument, as the callers from Java-shaped code call it. */
  @JvmStatic
  @JvmName("setDebouncedClickListenerOn")
  fun setDebouncedClickListener(view: View, action: Function0<Unit>) {
    view.setDebouncedClickListener(action)
  }

  @JvmStatic
  fun View.setDebouncedClickListenerWithInterval(
    intervalMs: Long,
    action: Function0<Unit>,
  ) {
    setOnClickListener(
      DebouncedClickListener(intervalMs, action),
    )
  }
}
