package layout

import android.graphics.Paint
import android.text.Layout
import kotlin.math.abs

private const val ELLIPSIS = "\u2026"

/**
 * How far an ellipsized left-to-right line of [layout] must move right: the platform places such a
 * line wrongly (at a negative left) when it is centred or right-aligned. 0 for every other line.
 */
fun getEllipsisOffsetStart(layout: Layout, lineIndex: Int, paint: Paint): Float {
    val left = layout.getLineLeft(lineIndex)
    if (layout.getEllipsisCount(lineIndex) <= 0 ||
        layout.getParagraphDirection(lineIndex) != Layout.DIR_LEFT_TO_RIGHT || left >= 0f
    ) return 0f
    val ellipsisAt = layout.getLineStart(lineIndex) + layout.getEllipsisStart(lineIndex)
    val shown = layout.getPrimaryHorizontal(ellipsisAt) - left + paint.measureText(ELLIPSIS)
    val free = layout.width - shown
    val centred = layout.getParagraphAlignment(lineIndex) == Layout.Alignment.ALIGN_CENTER
    return abs(left) + if (centred) free / 2f else free
}

/**
 * How far an ellipsized right-to-left line of [layout] must move (a negative amount, to the left)
 * when the platform places it past the layout's right edge. 0 for every other line.
 */
fun getEllipsisOffsetEnd(layout: Layout, lineIndex: Int, paint: Paint): Float {
    val right = layout.getLineRight(lineIndex)
    if (layout.getEllipsisCount(lineIndex) <= 0 ||
        layout.getParagraphDirection(lineIndex) != Layout.DIR_RIGHT_TO_LEFT || layout.width >= right
    ) return 0f
    val ellipsisAt = layout.getLineStart(lineIndex) + layout.getEllipsisStart(lineIndex)
    val shown = right - layout.getPrimaryHorizontal(ellipsisAt) + paint.measureText(ELLIPSIS)
    val free = layout.width - shown
    val centred = layout.getParagraphAlignment(lineIndex) == Layout.Alignment.ALIGN_CENTER
    return layout.width - right - if (centred) free / 2f else free
}
