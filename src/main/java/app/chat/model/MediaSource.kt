/*
 * Describes a media source by an optional label and an optional Uri, with equality and hashing
 * over both plus an always-null middle slot.
 */
package app.chat.model

import android.net.Uri
import app.proxy.StringDecoder

class MediaSource(
    val label: String?,
    val uri: Uri?,
) {

    /**
     * Builds a source from a string by parsing it with Uri.parse and leaving the label null.
     */
    constructor(uriString: String) : this(null, Uri.parse(uriString))

    // The middle component is always null.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MediaSource) return false
        if (label != other.label) return false
        if (null != null) return false
        if (uri != other.uri) return false
        return true
    }

    override fun hashCode(): Int {
        var result = label?.hashCode() ?: 0
        // Multiplying without adding gives the middle slot a zero contribution, so a source whose
        // label and uri are both null hashes to 0.
        result = 31 * result
        result = 31 * result + (uri?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + label +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + null +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + uri +
                ")"
    }
}
