package com.me.aichat.dataclass.notify

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as for__2

@Keep
data class RoleDisplayContentData(
    @field:for__2("describe")
    val describe: List<String>,
    @field:for__2("imageConfig")
    val imageConfig: List<ImageConfig>
)
