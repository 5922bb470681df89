/*
 * Draws a grid of lines over the whole draw area, converting dp settings to pixels first.
 */
package animation

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

private fun offset(x: Float, y: Float): Offset = Offset(x, y)

class GridDrawer(
    val spacingX: Float,
    val spacingY: Float,
    val color: Long,
) : (DrawScope) -> Unit {
    // Draws vertical lines, then horizontal ones, both spaced by spacingX; spacingY sets the stroke width.
    override fun invoke(drawScope: DrawScope) {
        val w = drawScope.size.width
        val h = drawScope.size.height
        // Spacing 10 dp at density 2 gives 20 px: lines at 0, 20, 40, …
        val sx = with(drawScope) { spacingX.dp.toPx() }
        val sy = with(drawScope) { spacingY.dp.toPx() }
        var x = 0f
        // <= also draws a line on the far edge when it falls exactly on a step.
        while (x <= w) {
            drawScope.drawLine(Color(color.toULong()), offset(x, 0f), offset(x, h), sy)
            x += sx
        }
        var y = 0f
        while (y <= h) {
            drawScope.drawLine(Color(color.toULong()), offset(0f, y), offset(w, y), sy)
            y += sx
        }
    }
}
