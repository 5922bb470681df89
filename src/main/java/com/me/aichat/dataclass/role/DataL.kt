/*
 * Wraps the "data" object: a DataX list plus the count sent as "total".
 */
package com.me.aichat.dataclass.role

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DataL(

    @field:SerializedName("data")
    val dataX: List<DataX>,
    @field:SerializedName("total")
    val total: Int

)
