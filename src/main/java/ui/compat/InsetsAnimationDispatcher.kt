package ui.compat

import android.view.View

/** Hands the end of an [InsetsAnimation] to the listener of the view it ran on. */
object InsetsAnimationDispatcher {
    @JvmStatic
    fun dispatchOnEnd(view: View, animation: InsetsAnimation) {
        animation.callback.onEnd(animation.impl)
    }
}
