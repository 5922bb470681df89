package com.me.aichat.dataclass.role

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName

@Keep
data class DataL(

    @field:JsonFieldName("data")
    val dataX: List<DataX>,
    @field:JsonFieldName("total")
    val total: Int

)
