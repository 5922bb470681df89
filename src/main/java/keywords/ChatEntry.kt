/*
 * Holds an index, a count and a chat type as an entry keyword whose equality and hash depend on
 * all three values.
 */
package keywords

import app.proxy.StringDecoder
import app.startup.BuilderUtils
import com.me.aichat.dataclass.chat.ChatType

class ChatEntry(val index: Int, val count: Int, val chatType: ChatType) : EntryKeyword() {
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is ChatEntry -> false
        index != other.index -> false
        count != other.count -> false
        else -> chatType == other.chatType
    }
    /**
     * The hash mixes count and index through BuilderUtils.hashInt, then adds the chat type's hash.
     */
    override fun hashCode(): Int = BuilderUtils.hashInt(count, index.hashCode() * 31, 31) + chatType.hashCode()
    override fun toString(): String = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + index +
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + count +
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + chatType + ")"
}
