package com.me.aichat.dataclass.chat

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName

@Keep
data class Error(
    @field:JsonFieldName("code")
    val code: String,
    @field:JsonFieldName("message")
    val message: String,
    @field:JsonFieldName("param")
    val param: Any,
    @field:JsonFieldName("type")
    val type: String
)
