package app.ui3

import draw.DrawScope
import graphics.Alpha

/**
 * This class decides on how to draw based on if it's a NO_OP action or a DRAW_ACTION
 */
class DrawAction(val kind: Int) : Function1<DrawScope, Unit> {

    override fun invoke(scope: DrawScope) {
        when (kind) {
            0 -> return

            else -> scope.drawRect(Alpha.DEFAULT)
        }
    }

    companion object {
        val NO_OP_ACTION: DrawAction = DrawAction(0)
        val DRAW_ACTION: DrawAction = DrawAction(1)
    }
}
