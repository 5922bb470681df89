/*
 * Takes no leading-margin width and draws no margin. On a layout's final line, if that line is
 * ellipsized, it shifts the canvas horizontally by the sum of the start and end ellipsis offsets.
 */
package app.text.span

import layout.getEllipsisOffsetEnd
import layout.getEllipsisOffsetStart
import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.style.LeadingMarginSpan

class EllipsizedLineMarginSpan : LeadingMarginSpan {
    override fun getLeadingMargin(first: Boolean): Int {
        return 0
    }

    override fun drawLeadingMargin(canvas: Canvas?, paint: Paint?, x: Int, dir: Int, top: Int, baseline: Int, bottom: Int, text: CharSequence?, start: Int, end: Int, first: Boolean, layout: Layout?) {
        if (layout == null || paint == null) {
            return
        }
        // Maps the paragraph's start offset to its line. Only the layout's last line goes on.
        val lineNum = layout.getLineForOffset(start)
        if (lineNum != layout.getLineCount() - 1) {
            return
        }
        // Lines without ellipsized characters need no shift.
        if (layout.getEllipsisCount(lineNum) <= 0) {
            return
        }
        // Shift the last, ellipsized line by the combined ellipsis offsets
        val ellipsisStart = getEllipsisOffsetStart(layout, lineNum, paint)
        val ellipsize = getEllipsisOffsetEnd(layout, lineNum, paint) + ellipsisStart
        // When both offsets sum to zero, the canvas is left untranslated.
        if (ellipsize != 0.0f) {
            canvas!!.translate(ellipsize, 0.0f)
        }
    }
}
