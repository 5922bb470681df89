package app.ui2

import android.view.View

/**
 * A click listener that ignores rapid successive clicks within a configurable time window.
 */
class DebouncedClickListener(
  private val intervalMs: Long,
  private val action: Function0<Unit>,
) : View.OnClickListener {
  private var lastClickTime = 0L

  override fun onClick(v: View) {
    var currentTime = System.currentTimeMillis()

    if (currentTime - lastClickTime >= intervalMs) {
      lastClickTime = System.currentTimeMillis()
      action()
    }
  }
}
