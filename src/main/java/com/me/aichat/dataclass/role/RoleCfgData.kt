/*
 * Wraps the list of RoleType entries found under the JSON key data, and hands equality and hashing
 * to that list.
 */
package com.me.aichat.dataclass.role

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import app.proxy.StringDecoder
import app.startup.BuilderUtils

@Keep
data class RoleCfgData(
    @SerializedName("data")
    var data: List<RoleType>
) {
    override fun equals(other: Any?): Boolean {
        val now: RoleCfgData = this
        if (now === other) {
            return true
        }
        if (other !is RoleCfgData) {
            return false
        }
        val other2 = other as RoleCfgData
        // Equality depends only on the list, so two configs are equal when they hold equal entries
        // in the same order.
        if (now.data != other2.data) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return data.hashCode()
    }

    override fun toString(): String {
        // The list and the closing parenthesis go to BuilderUtils.appendList after a decoded
        // prefix.
        return BuilderUtils.appendList(
            StringBuilder().append(
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
            ),
            data,
            ')'
        )
    }
}
