/*
 * Builds a chat request entry from a TrackSpec and a sender. Every field is derived once in init
 * and never changes, and timestamp() reports the track id.
 */
package app.chat.model

import com.me.aichat.dataclass.chat.ChatType
import app.proxy.StringDecoder
import kotlin.random.Random
import model.TrackSpec

class ChatRequest(
    track: TrackSpec,
    sender: MediaSource
) : ChatEntry2() {
    val timestamp: Long
    val chatType: ChatType
    val requestId: Int
    val prompt: String
    val owner: MediaSource
    val target: MediaSource
    val streaming: Boolean
    val enabled: Boolean

    init {
        timestamp = track.id
        // The type comes from the digit count of width, so a width of 120 gives "120", length 3,
        // and resolve(3).
        chatType = ChatType.resolve(track.width.toString().length)
        // A null count falls back to a random id.
        requestId = track.count ?: Random.nextInt()
        target = MediaSource(track.path)
        // True only when the label equals the first decoded string; any other label yields false.
        streaming = when (track.label) {
            StringDecoder.decode(ByteArray(0), ByteArray(0)) -> true
            StringDecoder.decode(ByteArray(0), ByteArray(0)) -> false
            else -> false
        }
        // Enabled only when flags is exactly 9.
        enabled = track.flags == 9
        prompt = track.name
        owner = sender
    }

    override fun timestamp(): Any {
        return timestamp
    }
}
