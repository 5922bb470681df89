/*
 * One Gson-parsed entry tying a model id and numeric type to nested Sex and ListContent objects.
 */
package com.me.aichat.dataclass.notify

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CommonContentData(
    @SerializedName("modelId") val modelId: Int,
    @SerializedName("type") val type: Int,
    @SerializedName("sex") val sex: Sex,
    @SerializedName("content") val content: ListContent
)
