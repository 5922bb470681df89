package com.me.aichat.dataclass.chat

import androidx.annotation.Keep
import json.JsonFieldName

@Keep
data class ModerationResult(
    @field:JsonFieldName("categories")
    val categories: Categories,
    @field:JsonFieldName("category_scores")
    val categoryScores: CategoryScores,
    @field:JsonFieldName("flagged")
    val flagged: Boolean
)
