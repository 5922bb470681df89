package com.me.aichat.dataclass.chat

import androidx.annotation.Keep
import json.JsonFieldName

@Keep
data class TextModeration(
    @field:JsonFieldName("id")
    val id: String,
    @field:JsonFieldName("model")
    val model: String,
    @field:JsonFieldName("results")
    val results: List<ModerationResult>
)
