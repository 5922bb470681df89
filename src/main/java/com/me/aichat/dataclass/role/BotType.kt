package com.me.aichat.dataclass.role

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName

@Keep
data class BotType(
    @field:JsonFieldName("code")
    val code: Int,
    @field:JsonFieldName("data")
    val `data`: List<DataT>,
    @field:JsonFieldName("msg")
    val msg: String
)
