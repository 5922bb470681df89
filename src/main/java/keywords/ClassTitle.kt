/*
 * Expression wrapping one ChatRequest; two instances are equal only when the other is a ClassTitle
 * with an equal request.
 */
package keywords

import app.chat.model.ChatRequest
import app.proxy.StringDecoder

class ClassTitle(val clazz: ChatRequest) : Expression() {
    override fun equals(other: Any?): Boolean = this === other || other is ClassTitle && clazz == other.clazz
    override fun hashCode(): Int = clazz.hashCode()
    override fun toString(): String = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + clazz + ")"
}
