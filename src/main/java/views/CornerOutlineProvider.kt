package views

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/** An outline of [target] whose top corners are rounded by [radius] pixels (the bottom ones stay square). */
class CornerOutlineProvider(private val target: View, private val radius: Int) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        outline.setRoundRect(0, 0, target.width, target.height + radius, radius.toFloat())
    }
}
