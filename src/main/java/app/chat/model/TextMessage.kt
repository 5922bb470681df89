/*
 * Records a text message from a TrackSpec and its sender. Every field is set once at construction,
 * and timestamp() returns the track id.
 */
package app.chat.model

import com.me.aichat.dataclass.chat.ChatType
import model.TrackSpec

class TextMessage(track: TrackSpec, sender: MediaSource) : ChatEntry2() {
    val timestamp: Long = track.id
    val text: String = track.name
    val sender: MediaSource = sender
    /**
     * A width of 5 has one digit, so the type is resolve(1).
     */
    val type: ChatType = ChatType.resolve(track.width.toString().length)

    override fun timestamp(): Any {
        return timestamp
    }
}
