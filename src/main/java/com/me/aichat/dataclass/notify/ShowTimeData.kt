package com.me.aichat.dataclass.notify

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as for__2

@Keep
data class ShowTimeData(
    /**
     * id
     */
    @for__2("k")
    val key: Int,
    @for__2("h")
    val hour: Int,
    @for__2("m")
    val minute: Int,
    @for__2("s")
    var showState: Boolean  = false,
    @for__2("t")
    val type: ShowTimeType,
    @for__2("w")
    val weight: Wight = Wight(0)
)
