/*
 * Wraps the JSON "dataList" array so Gson can parse it into NativeModelData entries.
 */
package com.me.aichat.dataclass.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NativeModelListData(
    @SerializedName("dataList") val dataList: List<NativeModelData>
)
