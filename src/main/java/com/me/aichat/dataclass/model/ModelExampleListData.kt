package com.me.aichat.dataclass.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName

@Keep
data class ModelExampleListData(
    @JsonFieldName("data")
    val modelExample: ModelExample
)
