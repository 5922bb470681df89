/*
 * Constant holding one LanguageType; equals and hashCode both use only that language, so items
 * with the same language match as keys.
 */
package keywords

import app.proxy.StringDecoder
import com.me.aichat.common.LanguageHelp.LanguageType

class LanguageItem(val language: LanguageType) : Constant() {
    override fun equals(other: Any?): Boolean = this === other || other is LanguageItem && language == other.language
    override fun hashCode(): Int = language.hashCode()
    override fun toString(): String = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + language + ")"
}
