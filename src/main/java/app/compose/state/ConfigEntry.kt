/*
 * Immutable record of a key, a value, an optional label and a MediaSource, compared field by field
 * in equals and hashed from the same four fields.
 */
package app.compose.state

import app.chat.model.MediaSource
import app.proxy.StringDecoder
import hash.HashCombiner

class ConfigEntry(
    val key: String,
    val value: String,
    val label: String?,
    val source: MediaSource
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConfigEntry) return false
        if (key != other.key) return false
        if (value != other.value) return false
        // Two null labels count as equal, but a null and a non-null label do not.
        if (label != other.label) return false
        if (source != other.source) return false
        return true
    }

    override fun hashCode(): Int {
        val combined = HashCombiner.combine(key.hashCode() * 31, 31, value)
        // A null label adds 0, so for it this is just combined * 31.
        val result = (combined + (label?.hashCode() ?: 0)) * 31
        return source.hashCode() + result
    }

    override fun toString(): String =
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + key +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + value +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + label +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + source + ")"
}
