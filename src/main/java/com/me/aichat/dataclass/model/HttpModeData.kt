package com.me.aichat.dataclass.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * ModeData服务器
 */
@Keep
data class HttpModeData(
    @JsonFieldName("modelId")
    val modelId: Int,
    @JsonFieldName("modelTitle")
    val modelTitle: String,
    @JsonFieldName("modelOpenRouterName")
    val modelOpenRouterName: String,
    @JsonFieldName("introductionSmall")
    val introductionSmall: String,
    @JsonFieldName("introductionFull")
    val introductionFull: String,
    @JsonFieldName("iconUrl")
    val iconUrl: String,
)
