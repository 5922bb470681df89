package com.me.aichat.repository.timepicker.data

import com.me.aichat.repository.timepicker.enums.MinuteGap

/**
 * The time picker's wheel labels (the library composedatepicker's Constant): the hours and the
 * minutes of one turn, repeated 200 times so the wheels seem endless, and where their middle lies.
 */
private const val REPEAT_COUNT = 200

/** The hour labels: 0 to 23 in 24-hour mode, else 1 to 12. */
fun buildPlaceholderList(is24Hour: Boolean): List<String> {
    val hours = if (is24Hour) (0..23).map { "$it" } else (1..12).map { "$it" }
    return List(REPEAT_COUNT) { hours }.flatten()
}

/** The minute labels, two digits, every [minuteGap] minutes. */
fun generateMinuteLabels(minuteGap: MinuteGap): List<String> {
    val minutes = (0 until 60 step minuteGap.gap).map { if (it < 10) "0$it" else "$it" }
    return List(REPEAT_COUNT) { minutes }.flatten()
}

/** The index of the "00" in the middle of the minute labels. */
fun getDurationForGap(minuteGap: MinuteGap): Int = 60 / minuteGap.gap * (REPEAT_COUNT / 2)

/** This minute moved up to the next step of [minuteGap]; 0 when that reaches the next hour. */
fun Int.snapToGap(minuteGap: MinuteGap): Int {
    var value = 0
    while (value < this) value += minuteGap.gap
    return if (value >= 60) 0 else value
}
