/*
 * Gson-mapped record pairing an id and type name with a RoleContent list; isClick defaults to
 * false.
 */
package com.me.aichat.dataclass.role

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RoleType(
    @SerializedName("id") var typeId: Int,
    @SerializedName("type") var typeName: String,
    var isClick: Boolean = false,
    @SerializedName("content") var typeContent: MutableList<RoleContent>? = ArrayList()
)
