package com.me.aichat.dataclass.notify

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as for__2

@Keep
data class ImageConfig(
    @field:for__2("avatarImg")
    val avatarImg: String,
    @field:for__2("mainImg")
    val mainImg: String,
    @field:for__2("directionType")
    val directionType: DirectionType
)
