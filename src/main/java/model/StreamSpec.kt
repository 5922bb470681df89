/*
 * Holds an immutable record of thirteen values: an id, two integers also exposed as an hour and a
 * minute, a URL and a path, three integer codes, three flags, a token and an expiry. The hour and
 * minute properties read width and height directly, so any copy that changes those fields changes
 * them too.
 */
package model

import app.proxy.StringDecoder

data class StreamSpec(
    val id: Long,
    val width: Int,
    val height: Int,
    val url: String,
    val path: String,
    val bitrate: Int,
    val channels: Int,
    val mode: Int,
    val enabled: Boolean,
    val secure: Boolean,
    val cached: Boolean,
    val token: String,
    val expiry: Long
) {
    /** The alarm's hour of day (kept in [width]). */
    val hour: Int get() = width

    /** The alarm's minute (kept in [height]). */
    val minute: Int get() = height

    /**
     * Replaces the generated text: all thirteen constructor fields, in declaration order, each
     * follow a string from StringDecoder.decode, and the result ends with ")"; hour and minute
     * show up only through width and height.
     */
    override fun toString(): String =
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + id +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + width +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + height +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + url +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + path +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + bitrate +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + channels +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + mode +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + enabled +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + secure +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + cached +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + token +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + expiry + ")"
}
