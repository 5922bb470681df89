/*
 * Captures a summary of a TrackSpec and its sender at construction. All fields stay fixed
 * afterward, and timestamp() returns the track id.
 */
package app.chat.model

import com.me.aichat.dataclass.chat.ChatType
import model.TrackSpec

class MessageSummary(track: TrackSpec, sender: MediaSource) : ChatEntry2() {
    val timestamp: Long
    val duration: Long
    val text: String
    val sender: MediaSource
    val count: Int?
    val type: ChatType
    val size: Int?
    val flags: Int

    init {
        timestamp = track.id
        text = track.name
        this.sender = sender
        // The type comes from the digit count of width, so a width of 42 gives resolve(2).
        type = ChatType.resolve(track.width.toString().length)
        // Null when the track has no items list, otherwise the list's element count.
        size = track.items?.size
        flags = track.flags
        duration = track.timeout
        count = track.count
    }

    override fun timestamp(): Any {
        return timestamp
    }
}
