package com.me.aichat.repository.timepicker.data.model

/** A time the time picker starts at (the library composedatepicker's TimePickerTime). */
data class TimeOfDay(val hour: Int, val minute: Int)
