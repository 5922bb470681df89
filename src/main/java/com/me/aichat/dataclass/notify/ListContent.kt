package com.me.aichat.dataclass.notify

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as for__2

@Keep
data class ListContent(
    @field:for__2("describeAndNotifyId")
    val describeAndNotifyId: List<DescribeAndNotifyId>,
    @field:for__2("imageConfig")
    val imageConfig: List<ImageConfig>
)
