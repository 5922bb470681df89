package views

import android.view.View
import app.ui2.ViewClickDebounce.setDebouncedClickListener

/** A click listener on the view that ignores repeated clicks in quick succession ([setDebouncedClickListener]). */
fun View.onSafeClick(action: () -> Unit) = setDebouncedClickListener(action)
