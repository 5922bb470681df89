package com.me.aichat.repository.timepicker.enums

/** Step between the minutes a time picker offers; [gap] is that step in minutes. */
enum class MinuteGap(val gap: Int) {
    FIVE(5)
}
