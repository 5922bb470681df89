package com.me.aichat.dataclass.model

import androidx.annotation.Keep
import w5.for__2

@Keep
data class NativeModelListData(
    @for__2("dataList") val dataList: List<NativeModelData>
)
