/*
 * Gson record of an app exit, where several JSON keys differ from the property names.
 */
package com.me.aichat.dataclass.notify

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ExitAppData(
    @field:SerializedName("id")
    val modelId: Int,
    @field:SerializedName("conversationIndex")
    val conversationIndex: Long,
    @field:SerializedName("time")
    val exitTime: Long,
    @field:SerializedName("state")
    var showFloatingState: Boolean = false,
    @field:SerializedName("repeat")
    var repeatNum: Int = 0
)
