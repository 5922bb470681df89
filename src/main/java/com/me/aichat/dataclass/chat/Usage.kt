package com.me.aichat.dataclass.chat

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName

@Keep
data class Usage(
    @field:JsonFieldName("prompt_tokens")
    val promptTokens: Int? = null,
    @field:JsonFieldName("completion_tokens")
    val completionTokens: Int? = null,
    @field:JsonFieldName("total_tokens")
    val totalTokens: Int? = null
)
