package com.me.aichat.dataclass.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as for__2

@Keep
data class NativeModelListData(
    @for__2("dataList") val dataList: List<NativeModelData>
)
