/*
 * Holds a Gson-parsed response whose "data" field is a JSON array of DataT entries.
 */
package com.me.aichat.dataclass.role

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BotType(
    @field:SerializedName("code")
    val code: Int,
    @field:SerializedName("data")
    val `data`: List<DataT>,
    @field:SerializedName("msg")
    val msg: String
)
