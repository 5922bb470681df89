package app.chat.flow

import androidx.compose.ui.text.TextMeasurer as a_2
import androidx.compose.ui.text.TextStyle as c
import app.compose.dpToPx
import androidx.compose.ui.unit.IntOffset as DurationValue

class LayoutOffsetCalculator(val texts: List<String>, val baseWidth: Float, val size: Long, val measurer: a_2, val fontConfig: c) : () -> Any {

    override fun invoke(): Any {
        val offsetText = dpToPx(baseWidth) - (size shr 0x20).toInt() - (this.texts.map {
            this.measurer.measure(it, this.fontConfig).size.width
        }.maxOrNull() ?: 0) - dpToPx(60f)

        return DurationValue(offsetText, (size and 0xffffffffL).toInt())
    }
}
