package app.inject

import android.view.View
import app.ui2.ViewClickDebounce.setDebouncedClickListener
import app.ui2.ViewClickDebounce.setDebouncedClickListenerWithInterval

/**
 * ViewClickDebounce's debounced click listeners in the form the report screen calls them: the
 * view as the first argument, and any action (its result is dropped).
 */
object DebouncedClicks {
    fun setDebouncedClickListener(view: View, action: () -> Any?) {
        with(app.ui2.ViewClickDebounce) { view.setDebouncedClickListener { action() } }
    }

    fun setDebouncedClickListenerWithInterval(view: View, intervalMs: Long, action: () -> Any?) {
        with(app.ui2.ViewClickDebounce) { view.setDebouncedClickListenerWithInterval(intervalMs) { action() } }
    }
}
