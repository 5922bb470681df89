package com.me.aichat.dataclass.notify

import androidx.annotation.Keep
import w5.for__2

@Keep
data class CommonContent(
    @for__2("data") val data: List<CommonContentData>
)
