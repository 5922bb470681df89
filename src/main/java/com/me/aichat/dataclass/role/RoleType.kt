package com.me.aichat.dataclass.role

import androidx.annotation.Keep
import w5.JsonFieldName

@Keep
data class RoleType(
    @JsonFieldName("id") var typeId: Int,
    @JsonFieldName("type") var typeName: String,
    var isClick: Boolean = false,
    @JsonFieldName("content") var typeContent: MutableList<RoleContent>? = ArrayList()
)
