/*
 * Holds a plain entry built from a TrackSpec, taking its id as timestamp, its name as text and its
 * timeout as duration.
 */
package app.chat.model

import model.TrackSpec

class MessageStub(track: TrackSpec) : ChatEntry2() {
    val timestamp: Long
    val duration: Long
    val text: String

    init {
        timestamp = track.id
        text = track.name
        duration = track.timeout
    }

    override fun timestamp(): Any {
        return timestamp
    }
}
