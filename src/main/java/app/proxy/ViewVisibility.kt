package app.proxy

import android.view.View

/** Makes the view visible (the language screen's next-arrow and ad container). */
fun View.show() {
    visibility = View.VISIBLE
}

/** Takes the view out of the layout. */
fun View.hide() {
    visibility = View.GONE
}
