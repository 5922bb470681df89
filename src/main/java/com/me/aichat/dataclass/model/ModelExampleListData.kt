package com.me.aichat.dataclass.model

import androidx.annotation.Keep
import json.JsonFieldName

@Keep
data class ModelExampleListData(
    @JsonFieldName("data")
    val modelExample: ModelExample
)
