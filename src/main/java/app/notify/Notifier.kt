package app.notify

import android.content.Context
import android.graphics.Rect
import android.view.Window

/**
 * The chat screens' keyboard watcher (also read as `keyboard.KeyboardHelper` and `ui.RootView`): it
 * measures how much of a window the soft keyboard covers.
 */
class Notifier(val context: Context) {
    @JvmField
    var factory: Any? = null

    /** The height that the keyboard (or any inset) takes from the bottom of [window], 0 when none. */
    fun contentHeight(window: Window): Int {
        val frame = Rect()
        val root = window.decorView.rootView
        root.getWindowVisibleDisplayFrame(frame)
        return maxOf(0, root.height - frame.bottom)
    }

    fun getVisibleHeight(window: Window): Int = contentHeight(window)
}
