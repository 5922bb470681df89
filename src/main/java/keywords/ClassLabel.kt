/*
 * Title keyword wrapping one ChatRequest, with equality and hash taken directly from that request;
 * toString ends with a closing parenthesis.
 */
package keywords

import app.chat.model.ChatRequest
import app.proxy.StringDecoder

class ClassLabel(val clazz: ChatRequest) : TitleKeyword() {
    override fun equals(other: Any?): Boolean = this === other || other is ClassLabel && clazz == other.clazz
    override fun hashCode(): Int = clazz.hashCode()
    override fun toString(): String = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + clazz + ")"
}
