/*
 * Top-level wrapper whose JSON "data" array Gson parses into CommonContentData items.
 */
package com.me.aichat.dataclass.notify

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CommonContent(
    @SerializedName("data") val data: List<CommonContentData>
)
