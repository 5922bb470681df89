/*
 * Pairs a day string with a list of show-time slots, which Gson serializes as "d" and
 * "showTimeConfig"; the secondary constructor builds a default schedule.
 */
package com.me.aichat.dataclass.notify

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ShowTimeConfig(
    @SerializedName("d")
    val day: String,
    @SerializedName("showTimeConfig")
    val data: List<ShowTimeData>
) {

    /**
     * The Boolean only picks this overload; it gives an empty day and six slots, keys 0 to 5 from
     * 9:00 to 20:00, alternating notification and floating window, with only the 10:00 slot
     * weighted weightBeautiful.
     */
    constructor(
        dummy: Boolean, // dummy 为任意值，无意义
    ) : this(
        day = "",
        data = listOf(
            ShowTimeData(key = 0, hour = 9, minute = 0, type = ShowTimeType.notification),
            ShowTimeData(key = 1, hour = 10, minute = 0, type = ShowTimeType.floatingWindow, weight = Wight.weightBeautiful),
            ShowTimeData(key = 2, hour = 13, minute = 0, type = ShowTimeType.notification),
            ShowTimeData(key = 3, hour = 15, minute = 0, type = ShowTimeType.floatingWindow),
            ShowTimeData(key = 4, hour = 18, minute = 0, type = ShowTimeType.notification),
            ShowTimeData(key = 5, hour = 20, minute = 0, type = ShowTimeType.floatingWindow),
        )
    )
}
