/*
 * Draws three circles in a row on a draw scope, sized by per-circle fractions and placed by width
 * and spacing.
 */
package animation

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * 绘制三个点的 Lambda
 */
class PathPointsLambda(
  val baseDuration: Int,
  val delayAccumulator: Int,
  val mbg: Long,
  val percentages: ArrayList<Float>
) : (DrawScope) -> Unit {

  override fun invoke(drawScope: DrawScope) {
    // percentages must hold at least three entries, one per circle.
    repeat(3) {
      val spacing = delayAccumulator + baseDuration
      // Integer division happens first, so baseDuration 5 gives half 2.
      val half = (baseDuration / 2).toFloat()
      val radius = percentages[it] * half
      val width = drawScope.size.width
      // The first circle sits at -(width+spacing), the second at width and the third at
      // width+spacing, all at y 0.
      val x = if (it < 1) -(width + spacing) else if (it == 1) width else spacing + width
      val center = Offset(x, 0f)

      drawScope.drawCircle(Color(mbg.toULong()), radius, center)
    }
  }
}
