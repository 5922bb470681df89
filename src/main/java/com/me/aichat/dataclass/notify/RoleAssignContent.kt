/*
 * Gson wrapper whose JSON key data holds a list of RoleContent.
 */
package com.me.aichat.dataclass.notify

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RoleAssignContent(
    @field:SerializedName("data")
    val data: List<RoleContent>
)
