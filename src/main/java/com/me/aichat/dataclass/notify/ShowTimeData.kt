/*
 * Describes one show slot by its key, hour and minute, display type and weight, plus a mutable
 * flag for whether it has been shown.
 */
package com.me.aichat.dataclass.notify

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ShowTimeData(
    /**
     * id
     */
    @SerializedName("k")
    val key: Int,
    @SerializedName("h")
    val hour: Int,
    @SerializedName("m")
    val minute: Int,
    @SerializedName("s")
    var showState: Boolean  = false,
    @SerializedName("t")
    val type: ShowTimeType,
    @SerializedName("w")
    val weight: Wight = Wight(0)
)
