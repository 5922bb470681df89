/*
 * Title keyword with the same text-based equality and toString as TextLabel, but a TextTitle never
 * equals a TextLabel holding the same string.
 */
package keywords

import app.proxy.StringDecoder
import app.startup.BuilderUtils

class TextTitle(val text: String) : TitleKeyword() {
    override fun equals(other: Any?): Boolean = this === other || other is TextTitle && text == other.text
    override fun hashCode(): Int = text.hashCode()
    override fun toString(): String = BuilderUtils.appendStringChar(
        StringBuilder().append(StringDecoder.decode(byteArrayOf(), byteArrayOf())), text, ')'
    )
}
