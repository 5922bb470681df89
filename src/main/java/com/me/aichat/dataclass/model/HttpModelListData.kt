package com.me.aichat.dataclass.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Modellist服务器
 */
@Keep
data class HttpModelListData(
    @SerializedName("data")
    val data: List<HttpModeData>
)
