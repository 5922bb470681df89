package com.me.aichat.dataclass.chat

import androidx.annotation.Keep
import w5.for__2

@Keep
data class ChatError(
    @for__2("error") val error: Error
)
