package com.me.aichat.dataclass.chat

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName

@Keep
data class TextModeration(
    @field:JsonFieldName("id")
    val id: String,
    @field:JsonFieldName("model")
    val model: String,
    @field:JsonFieldName("results")
    val results: List<ModerationResult>
)
