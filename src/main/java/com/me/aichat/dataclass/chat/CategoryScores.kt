package com.me.aichat.dataclass.chat

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as for__2

@Keep
data class CategoryScores(
    @for__2("hate") val hate: Double,
    @for__2("hate/threatening") val hateThreatening: Double,
    @for__2("self-harm") val selfHarm: Double,
    @for__2("sexual") val sexual: Double,
    @for__2("sexual/minors") val sexualMinors: Double,
    @for__2("violence") val violence: Double,
    @for__2("violence/graphic") val violenceGraphic: Double,
    @for__2("harassment") val harassment: Double,
    @for__2("harassment/threatening") val harassmentThreatening: Double,
    @for__2("self-harm/intent") val selfHarmIntent: Double,
    @for__2("self-harm/instructions") val selfHarmInstructions: Double,
)
