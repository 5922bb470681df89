package com.me.aichat.dataclass.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * ModelExample服务器
 * ChatQuestions
 * @property questions List<String>
 */
@Keep
data class ModelExample(
    @SerializedName("questions")
    val questions: List<String>
)
