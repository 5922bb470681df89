/*
 * Maps one JSON entry to Kotlin fields; the "app_id" key becomes appId, while other keys keep
 * their names.
 */
package com.me.aichat.dataclass.role

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DataT(
    @field:SerializedName("app_id")
    val appId: Int,
    @field:SerializedName("description")
    val description: String,
    @field:SerializedName("id")
    val id: Int,
    @field:SerializedName("type")
    val type: String,
    @field:SerializedName("lang")
    val lang :String
)
