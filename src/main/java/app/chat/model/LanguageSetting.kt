/*
 * Pairs a language type with a mutable on/off flag and compares settings by both values.
 */
package app.chat.model

import app.proxy.StringDecoder
import com.me.aichat.common.LanguageHelp.LanguageType

class LanguageSetting(
    val language: LanguageType,
    var enabled: Boolean,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LanguageSetting) return false
        if (language != other.language) return false
        if (enabled != other.enabled) return false
        return true
    }

    /**
     * Because enabled is a var that feeds the hash, toggling it on an instance already stored in a
     * hash set, or used as a map key, leaves that instance under its old hash.
     */
    override fun hashCode(): Int {
        var result = language.hashCode()
        result = 31 * result + enabled.hashCode()
        return result
    }

    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + language +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + enabled +
                ")"
    }
}
