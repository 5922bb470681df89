package com.me.aichat.dataclass.role

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName

@Keep
data class BotList(
    @field:JsonFieldName("code")
    val code: Int,
    @field:JsonFieldName("data")
    val dataL: DataL,
    @field:JsonFieldName("msg")
    val msg: String
)
