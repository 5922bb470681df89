/*
 * Holds an immutable record with a level, a name, an optional item list and count, a size, flags,
 * a timeout, a path and a label.
 */
package model

import app.proxy.StringDecoder

/**
 * Id defaults to 0, items to null, and path and label to empty; count has no default but is
 * nullable, so callers must pass it, even as null.
 */
data class TrackSpec(
    val id: Long = 0L,
    val level: Int,
    val name: String,
    val items: List<Any?>? = null,
    val count: Int?,
    val width: Int,
    val height: Int,
    val flags: Int,
    val timeout: Long,
    val path: String = "",
    val label: String = ""
) {
    /**
     * Joins all eleven fields in order, each after a StringDecoder.decode string, ending with ')';
     * a null items or count prints as null.
     */
    override fun toString(): String =
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + id +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + level +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + name +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + items +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + count +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + width +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + height +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + flags +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + timeout +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + path +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + label + ')'
}
