/*
 * Gson record that pairs two image strings with a DirectionType, each read from the JSON key of
 * the same name.
 */
package com.me.aichat.dataclass.notify

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ImageConfig(
    @field:SerializedName("avatarImg")
    val avatarImg: String,
    @field:SerializedName("mainImg")
    val mainImg: String,
    @field:SerializedName("directionType")
    val directionType: DirectionType
)
