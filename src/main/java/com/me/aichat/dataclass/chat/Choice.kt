/*
 * Models one entry of a chunk's choices list, with every field nullable.
 */
package com.me.aichat.dataclass.chat

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * finishReason is Any?, so Gson fills it with whatever JSON type arrives, or null.
 */
@Keep
data class Choice(
    @SerializedName("delta") val delta: Delta?,
    @SerializedName("finish_reason") val finishReason: Any?,
    @SerializedName("index") val index: Int?,
)
