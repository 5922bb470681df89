/*
 * Records token counts from JSON; each defaults to null, so keys missing from the response stay
 * null rather than zero.
 */
package com.me.aichat.dataclass.chat

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Usage(
    @field:SerializedName("prompt_tokens")
    val promptTokens: Int? = null,
    @field:SerializedName("completion_tokens")
    val completionTokens: Int? = null,
    @field:SerializedName("total_tokens")
    val totalTokens: Int? = null
)
