/*
 * Pairs an Android Uri with a File as a value whose equality and hash use both fields, so it can
 * act as a map key or set member.
 */
package app.media

import android.net.Uri
import app.proxy.StringDecoder
import java.io.File

class UriFile(
    val uri: Uri,
    val file: File
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UriFile) return false
        if (uri != other.uri) return false
        if (file != other.file) return false
        return true
    }

    override fun hashCode(): Int {
        // Combines both hashes as uri times 31 plus file, so objects that equals treats as equal
        // always get the same hash.
        return file.hashCode() + uri.hashCode() * 31
    }

    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + uri +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + file + ")"
    }
}
