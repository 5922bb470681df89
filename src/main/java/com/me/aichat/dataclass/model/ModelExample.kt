package com.me.aichat.dataclass.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * ModelExample服务器
 * ChatQuestions
 * @property questions List<String>
 */
@Keep
data class ModelExample(
    @JsonFieldName("questions")
    val questions: List<String>
)
