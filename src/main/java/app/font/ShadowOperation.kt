package app.font

import android.graphics.Canvas
import android.graphics.Matrix
import ui.drawing.ring.GradientRingDrawer

/** One step of a shape's shadow: draws its part of the shadow with [drawer]'s paints. */
abstract class ShadowOperation {
    abstract fun drawShadow(matrix: Matrix, drawer: GradientRingDrawer, shadowSize: Int, canvas: Canvas)
}
