package com.me.aichat.dataclass.chat

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as for__2

@Keep
data class ChatError(
    @for__2("error") val error: Error
)
