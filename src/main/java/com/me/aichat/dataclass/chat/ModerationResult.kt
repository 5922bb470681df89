package com.me.aichat.dataclass.chat

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName

@Keep
data class ModerationResult(
    @field:JsonFieldName("categories")
    val categories: Categories,
    @field:JsonFieldName("category_scores")
    val categoryScores: CategoryScores,
    @field:JsonFieldName("flagged")
    val flagged: Boolean
)
