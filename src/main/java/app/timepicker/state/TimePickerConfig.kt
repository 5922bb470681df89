/*
 * Groups the hour, minute and period item lists with their selected indexes, plus an enabled flag
 * and a MinuteGap.
 */
package app.timepicker.state

import com.me.aichat.repository.timepicker.enums.MinuteGap

internal data class TimePickerConfig(
    val enabled: Boolean,
    val minuteGap: MinuteGap,
    val hourItems: List<*>,
    val hourIndex: Int,
    val minuteItems: List<*>,
    val minuteIndex: Int,
    val periodItems: List<*>,
    val periodIndex: Int
)
