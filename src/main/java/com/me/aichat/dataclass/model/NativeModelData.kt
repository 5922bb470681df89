package com.me.aichat.dataclass.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as for__2

@Keep
data class NativeModelData(
    @for__2("modelId") val modelId: Int,
    @for__2("modelTitle") val modelTitle: String,
    @for__2("modelOpenRouterName") val modelOpenRouterName: String,
    @for__2("introductionSmall") val introductionSmall: String,
    @for__2("introductionFull") val introductionFull: String,
    @for__2("iconName") var iconName: String,

)
