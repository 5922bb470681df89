package com.me.aichat.dataclass.notify

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as for__2

@Keep
data class CommonContent(
    @for__2("data") val data: List<CommonContentData>
)
