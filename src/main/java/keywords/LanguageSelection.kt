/*
 * Holds one LanguageType with value equality on it; unlike LanguageItem it extends no base class,
 * and the two never compare equal.
 */
package keywords

import app.proxy.StringDecoder
import com.me.aichat.common.LanguageHelp.LanguageType

class LanguageSelection(val language: LanguageType) {
    override fun equals(other: Any?): Boolean = this === other || other is LanguageSelection && language == other.language
    override fun hashCode(): Int = language.hashCode()
    override fun toString(): String = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + language + ")"
}
