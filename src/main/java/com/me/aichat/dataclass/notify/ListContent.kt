/*
 * Gson record holding a list of DescribeAndNotifyId and a list of ImageConfig under the JSON keys
 * of the same names.
 */
package com.me.aichat.dataclass.notify

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ListContent(
    @field:SerializedName("describeAndNotifyId")
    val describeAndNotifyId: List<DescribeAndNotifyId>,
    @field:SerializedName("imageConfig")
    val imageConfig: List<ImageConfig>
)
