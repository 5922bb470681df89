/*
 * Maps a Compose DrawStyle onto the TextPaint that the framework passes to updateDrawState for
 * each covered text run. Fill switches the paint to solid filling. Stroke copies the width, miter
 * limit, join and cap, and any other DrawStyle leaves the paint unchanged.
 */
package app.text2

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import app.graphics.ColorUtils
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.DrawStyle

/**
 * 将填充或描边绘制样式应用到文本上。
 */
class PaintStyleSpan(val style: DrawStyle) : CharacterStyle(), UpdateAppearance {
    override fun updateDrawState(paint: TextPaint?) {
        // There is nothing to update without a paint.
        paint ?: return

        when {
            style == Fill -> {
                paint.style = Paint.Style.FILL
            }
            style is Stroke -> {
                paint.style = Paint.Style.STROKE
                paint.strokeWidth = style.width
                paint.strokeMiter = style.miter

                // The join is tested against 0, 1 and 2 in that order, and an unmatched value
                // falls back to MITER.
                paint.strokeJoin = when {
                    ColorUtils.matchesJoin(style.join, 0) -> Paint.Join.MITER
                    ColorUtils.matchesJoin(style.join, 1) -> Paint.Join.ROUND
                    ColorUtils.matchesJoin(style.join, 2) -> Paint.Join.BEVEL
                    else -> Paint.Join.MITER
                }

                paint.strokeCap = when {
                    ColorUtils.matchesCap(style.cap, 0) -> Paint.Cap.BUTT
                    ColorUtils.matchesCap(style.cap, 1) -> Paint.Cap.ROUND
                    ColorUtils.matchesCap(style.cap, 2) -> Paint.Cap.SQUARE
                    else -> Paint.Cap.BUTT
                }

                // Clears any path effect left on the paint by earlier styling, so the stroke draws
                // solid.
                paint.pathEffect = null
            }
        }
    }
}
