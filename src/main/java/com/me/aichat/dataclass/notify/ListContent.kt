package com.me.aichat.dataclass.notify

import androidx.annotation.Keep
import w5.for__2

@Keep
data class ListContent(
    @field:for__2("describeAndNotifyId")
    val describeAndNotifyId: List<DescribeAndNotifyId>,
    @field:for__2("imageConfig")
    val imageConfig: List<ImageConfig>
)
