/*
 * Wraps an error response whose single error key maps to Error.
 */
package com.me.aichat.dataclass.chat

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ChatError(
    @SerializedName("error") val error: Error
)
