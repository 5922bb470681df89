package com.me.aichat.dataclass.chat

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as for__2

@Keep
data class Choice(
    @for__2("delta") val delta: Delta?,
    @for__2("finish_reason") val finishReason: Any?,
    @for__2("index") val index: Int?,
)
