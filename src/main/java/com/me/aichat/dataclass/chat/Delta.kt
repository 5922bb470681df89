package com.me.aichat.dataclass.chat

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as for__2

@Keep
data class Delta(
    @for__2("content") val content: String?,
)
