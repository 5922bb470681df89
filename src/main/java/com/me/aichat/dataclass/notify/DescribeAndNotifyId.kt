/*
 * Pairs a description string with an integer ntfId, read from JSON keys "describe" and "ntfId".
 */
package com.me.aichat.dataclass.notify

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DescribeAndNotifyId(
    @SerializedName("describe") val describe: String,
    @SerializedName("ntfId") val ntfId: Int,
)
