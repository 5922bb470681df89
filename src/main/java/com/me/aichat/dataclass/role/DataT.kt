package com.me.aichat.dataclass.role

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName

@Keep
data class DataT(
    @field:JsonFieldName("app_id")
    val appId: Int,
    @field:JsonFieldName("description")
    val description: String,
    @field:JsonFieldName("id")
    val id: Int,
    @field:JsonFieldName("type")
    val type: String,
    @field:JsonFieldName("lang")
    val lang :String
)
