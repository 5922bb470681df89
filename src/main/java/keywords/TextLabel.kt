/*
 * Label keyword wrapping one string; equality and hash follow the text, and toString passes a
 * builder, the text and ')' to BuilderUtils.appendStringChar.
 */
package keywords

import app.proxy.StringDecoder
import app.startup.BuilderUtils

class TextLabel(val text: String) : LabelKeyword() {
    override fun equals(other: Any?): Boolean = this === other || other is TextLabel && text == other.text
    override fun hashCode(): Int = text.hashCode()
    override fun toString(): String = BuilderUtils.appendStringChar(
        StringBuilder().append(StringDecoder.decode(byteArrayOf(), byteArrayOf())), text, ')'
    )
}
