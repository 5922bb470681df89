/*
 * Models one parsed chunk of a chat completion: its choices, plus id, model, creation time and
 * object type, with usage present only when the JSON supplies it.
 */
package com.me.aichat.dataclass.chat

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The JSON key object is bound to objectX because object is a Kotlin keyword.
 */
@Keep
data class ChatCompletionChunk(
    @SerializedName("choices") val choices: List<Choice>,
    @SerializedName("created") val created: Int,
    @SerializedName("id") val id: String,
    @SerializedName("model") val model: String,
    @SerializedName("object") val objectX: String,
    @SerializedName("usage") val usage: Usage? = null
){
    /**
     * The empty companion gives a receiver for companion extension functions.
     */
    companion object
}
