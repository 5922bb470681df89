package com.me.aichat.dataclass.notify

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as for__2

@Keep
data class ExitAppData(
    @field:for__2("id")
    val modelId: Int,
    @field:for__2("conversationIndex")
    val conversationIndex: Long,
    @field:for__2("time")
    val exitTime: Long,
    @field:for__2("state")
    var showFloatingState: Boolean = false,
    @field:for__2("repeat")
    var repeatNum: Int = 0
)
