/*
 * Maps a Gson response whose "data" key holds one ModelExample.
 */
package com.me.aichat.dataclass.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Here "data" is one object, not a list.
 */
@Keep
data class ModelExampleListData(
    @SerializedName("data")
    val modelExample: ModelExample
)
