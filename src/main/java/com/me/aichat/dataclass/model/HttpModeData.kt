package com.me.aichat.dataclass.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * ModeData服务器
 */
@Keep
data class HttpModeData(
    @SerializedName("modelId")
    val modelId: Int,
    @SerializedName("modelTitle")
    val modelTitle: String,
    @SerializedName("modelOpenRouterName")
    val modelOpenRouterName: String,
    @SerializedName("introductionSmall")
    val introductionSmall: String,
    @SerializedName("introductionFull")
    val introductionFull: String,
    @SerializedName("iconUrl")
    val iconUrl: String,
)
