/*
 * Gson record of describe strings and ImageConfig entries, the same image type that ListContent
 * uses.
 */
package com.me.aichat.dataclass.notify

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RoleDisplayContentData(
    @field:SerializedName("describe")
    val describe: List<String>,
    @field:SerializedName("imageConfig")
    val imageConfig: List<ImageConfig>
)
