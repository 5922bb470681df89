/*
 * Carries an error parsed from JSON by Gson; `param` is typed `Any`, so it accepts any JSON shape.
 */
package com.me.aichat.dataclass.chat

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Error(
    @field:SerializedName("code")
    val code: String,
    @field:SerializedName("message")
    val message: String,
    @field:SerializedName("param")
    val param: Any,
    @field:SerializedName("type")
    val type: String
)
