package com.me.aichat.dataclass.model

import androidx.annotation.Keep
import json.JsonFieldName

/**
 * Modellist服务器
 */
@Keep
data class HttpModelListData(
    @JsonFieldName("data")
    val data: List<HttpModeData>
)
