/*
 * Holds one image entry that belongs to a bot, filled by Gson from the JSON keys named in the
 * annotations, and compares by value over all five fields. It writes out equals, hashCode and
 * toString by hand instead of using the data class defaults.
 */
package com.me.aichat.dataclass.role

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import app.proxy.StringDecoder
import app.startup.BuilderUtils

@Keep
data class OtherImg(
    @SerializedName("attr")
    val attr: Int,

    @SerializedName("bot_id")
    val botId: Int,

    @SerializedName("id")
    val id: Int,

    @SerializedName("sort")
    val sort: Int,

    @SerializedName("url")
    val url: String
) {
    /**
     * Two instances are equal only when attr, botId, id, sort and url all match, and the identity
     * check returns true early for the same object.
     */
    override fun equals(other: Any?): Boolean {
        val now: OtherImg = this
        if (now === other) {
            return true
        }
        if (other !is OtherImg) {
            return false
        }
        val other2 = other as OtherImg
        if (now.attr != other2.attr) {
            return false
        }
        if (now.botId != other2.botId) {
            return false
        }
        if (now.id != other2.id) {
            return false
        }
        if (now.sort != other2.sort) {
            return false
        }
        if (now.url != other2.url) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // The hash starts as attr times 31, and each further Int is folded in through
        // BuilderUtils.hashInt with the same multiplier. The hash of url is added last, with no
        // further multiply.
        var result: Int = Integer.hashCode(attr) * 31
        result = BuilderUtils.hashInt(botId, result, 31)
        result = BuilderUtils.hashInt(id, result, 31)
        result = BuilderUtils.hashInt(sort, result, 31)
        return result + url.hashCode()
    }

    override fun toString(): String {
        // Each field is appended after a decoded label, and then url and the closing parenthesis
        // go to BuilderUtils.appendStringChar.
        return BuilderUtils.appendStringChar(
            StringBuilder().append(
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
            )
                .append(attr).append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .append(botId).append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .append(id).append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .append(sort).append(StringDecoder.decode(byteArrayOf(), byteArrayOf())), url,
            ')'
        )
    }
}
