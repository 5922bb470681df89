/*
 * Holds one moderation verdict: whether the text was flagged, plus per-category flags and scores
 * read from snake_case JSON keys.
 */
package com.me.aichat.dataclass.chat

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ModerationResult(
    @field:SerializedName("categories")
    val categories: Categories,
    @field:SerializedName("category_scores")
    val categoryScores: CategoryScores,
    @field:SerializedName("flagged")
    val flagged: Boolean
)
