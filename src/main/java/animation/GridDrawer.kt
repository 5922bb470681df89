package animation

import app.drawing.LineCanvas

// Packs two floats into one long, x in the high bits and y in the low bits.
private fun offset(x: Float, y: Float): Long =
    (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

class GridDrawer(
    val spacingX: Float,
    val spacingY: Float,
    val color: Long,
) : (LineCanvas) -> Unit {
    // Draws vertical lines, then horizontal ones, both spaced by spacingX; spacingY sets the stroke width.
    override fun invoke(drawScope: LineCanvas) {
        val w = Float.fromBits((drawScope.size shr 32).toInt())
        val h = Float.fromBits((drawScope.size and 0xffffffffL).toInt())
        val sx = drawScope.toPx(spacingX)
        val sy = drawScope.toPx(spacingY)
        var x = 0f
        while (x <= w) {
            drawScope.drawLine(color, offset(x, 0f), offset(x, h), sy, 0, 1.0f, null, 3)
            x += sx
        }
        var y = 0f
        while (y <= h) {
            drawScope.drawLine(color, offset(0f, y), offset(w, y), sy, 0, 1.0f, null, 3)
            y += sx
        }
    }
}
