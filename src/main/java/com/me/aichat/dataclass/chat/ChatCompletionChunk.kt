package com.me.aichat.dataclass.chat

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as for__2

@Keep
data class ChatCompletionChunk(
    @for__2("choices") val choices: List<Choice>,
    @for__2("created") val created: Int,
    @for__2("id") val id: String,
    @for__2("model") val model: String,
    @for__2("object") val objectX: String,
    @for__2("usage") val usage: Usage? = null
){
    companion object
}
