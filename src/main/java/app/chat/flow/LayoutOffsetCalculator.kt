package app.chat.flow

import K.a_2
import K.c
import app.compose.dpToPx
import units.DurationValue

class LayoutOffsetCalculator(val texts: List<String>, val baseWidth: Float, val size: Long, val measurer: a_2, val fontConfig: c) : () -> Any {

    override fun invoke(): Any {
        val offsetText = dpToPx(baseWidth) - (size shr 0x20).toInt() - (this.texts.map {
            (a_2.if__4(this.measurer, it, this.fontConfig).new__3 shr 0x20).toInt()
        }.maxOrNull() ?: 0) - dpToPx(60f)

        return DurationValue(size and 0xffffffffL or (offsetText.toLong() shl 32))
    }
}
