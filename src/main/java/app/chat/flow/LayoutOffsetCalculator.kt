/*
 * Computes an IntOffset from the available width, a packed size and the widest measured label.
 */
package app.chat.flow

import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import app.compose.dpToPx
import androidx.compose.ui.unit.IntOffset

class LayoutOffsetCalculator(val texts: List<String>, val baseWidth: Float, val size: Long, val measurer: TextMeasurer, val fontConfig: TextStyle) : () -> Any {

    override fun invoke(): Any {
        // For example, with 1000px of width, a high half of 200, a widest text of 300 and 60dp
        // equal to 165px, x is 335; an empty list counts as width 0.
        val offsetText = dpToPx(baseWidth) - (size shr 0x20).toInt() - (this.texts.map {
            this.measurer.measure(it, this.fontConfig).size.width
        }.maxOrNull() ?: 0) - dpToPx(60f)

        return IntOffset(offsetText, (size and 0xffffffffL).toInt())
    }
}
