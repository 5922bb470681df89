package com.me.aichat.dataclass.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Modellist服务器
 */
@Keep
data class HttpModelListData(
    @JsonFieldName("data")
    val data: List<HttpModeData>
)
