/*
 * Holds a Gson-parsed response: code, msg, and the "data" object read into DataL.
 */
package com.me.aichat.dataclass.role

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BotList(
    @field:SerializedName("code")
    val code: Int,
    @field:SerializedName("data")
    val dataL: DataL,
    @field:SerializedName("msg")
    val msg: String
)
