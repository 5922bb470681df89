package com.me.aichat.dataclass.notify

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as for__2

@Keep
data class CommonContentData(
    @for__2("modelId") val modelId: Int,
    @for__2("type") val type: Int,
    @for__2("sex") val sex: Sex,
    @for__2("content") val content: ListContent
)
