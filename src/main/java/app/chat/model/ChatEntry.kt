/*
 * Holds one chat list entry built from a ChunkSpec plus summary, preview, media source and
 * optional chat type. The constructor copies five ChunkSpec values into read-only properties, and
 * equals, hashCode and toString then all work over the same nine values.
 */
package app.chat.model

import app.proxy.StringDecoder
import com.me.aichat.dataclass.chat.ChatType
import model.ChunkSpec

class ChatEntry(
    spec: ChunkSpec,
    val summary: String,
    val preview: String,
    val source: MediaSource,
    val type: ChatType?,
) {

    val id: Long = spec.id
    val title: String = spec.name
    /**
     * Values are copied under different names: priority takes spec.kind, version takes
     * spec.priority and flags takes spec.retries.
     */
    val priority: Int = spec.kind
    val version: Int = spec.priority
    val flags: Int = spec.retries

    /**
     * Two entries are equal only when all nine values match, and the check returns at the first
     * mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChatEntry) return false
        if (id != other.id) return false
        if (title != other.title) return false
        if (priority != other.priority) return false
        if (version != other.version) return false
        if (flags != other.flags) return false
        if (summary != other.summary) return false
        if (preview != other.preview) return false
        if (source != other.source) return false
        if (type != other.type) return false
        return true
    }

    /**
     * Uses the same nine values as equals, so equal entries always hash alike. Each step
     * multiplies by 31 and adds the next hash: an id hash of 1 and a title hash of 2 give 33, and
     * a null type adds 0.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + priority
        result = 31 * result + version
        result = 31 * result + flags
        result = 31 * result + summary.hashCode()
        result = 31 * result + preview.hashCode()
        result = 31 * result + source.hashCode()
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + id +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + title +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + priority +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + version +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + flags +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + summary +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + preview +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + source +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + type +
                ")"
    }
}
