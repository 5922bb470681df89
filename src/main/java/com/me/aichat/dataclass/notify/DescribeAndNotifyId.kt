package com.me.aichat.dataclass.notify

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as for__2

@Keep
data class DescribeAndNotifyId(
    @for__2("describe") val describe: String,
    @for__2("ntfId") val ntfId: Int,
)
