/*
 * Holds one numeric score per content category, read by Gson from a JSON object whose keys contain
 * slashes and hyphens, which SerializedName maps to Kotlin-legal property names.
 */
package com.me.aichat.dataclass.chat

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep preserves the class and its field names through code shrinking, so reflection-based Gson
 * parsing still finds them.
 */
@Keep
data class CategoryScores(
    @SerializedName("hate") val hate: Double,
    @SerializedName("hate/threatening") val hateThreatening: Double,
    @SerializedName("self-harm") val selfHarm: Double,
    @SerializedName("sexual") val sexual: Double,
    @SerializedName("sexual/minors") val sexualMinors: Double,
    @SerializedName("violence") val violence: Double,
    @SerializedName("violence/graphic") val violenceGraphic: Double,
    @SerializedName("harassment") val harassment: Double,
    @SerializedName("harassment/threatening") val harassmentThreatening: Double,
    @SerializedName("self-harm/intent") val selfHarmIntent: Double,
    @SerializedName("self-harm/instructions") val selfHarmInstructions: Double,
)
