/*
 * Gson record that ties a modelId and a Sex to the RoleDisplayContentData read from the
 * contentData key.
 */
package com.me.aichat.dataclass.notify

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RoleContent(
    @field:SerializedName("modelId")
    val modelId: Int,
    @field:SerializedName("sex")
    val sex: Sex,
    @field:SerializedName("contentData")
    val contentData: RoleDisplayContentData
)
