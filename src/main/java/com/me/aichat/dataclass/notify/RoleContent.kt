package com.me.aichat.dataclass.notify

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as for__2

@Keep
data class RoleContent(
    @field:for__2("modelId")
    val modelId: Int,
    @field:for__2("sex")
    val sex: Sex,
    @field:for__2("contentData")
    val contentData: RoleDisplayContentData
)
