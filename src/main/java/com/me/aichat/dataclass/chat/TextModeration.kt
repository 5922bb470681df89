/*
 * Wraps a moderation response from JSON: an id, a model name and a list of `ModerationResult`
 * entries.
 */
package com.me.aichat.dataclass.chat

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TextModeration(
    @field:SerializedName("id")
    val id: String,
    @field:SerializedName("model")
    val model: String,
    @field:SerializedName("results")
    val results: List<ModerationResult>
)
