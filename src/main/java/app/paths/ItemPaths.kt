package app.paths

import app.io.stream.ByteSink
import app.io.stream.Item

/** Paths made from the bytes of a buffer (okio's Path from its UTF-8 bytes, "/"-separated). */
object ItemPaths {
    @JvmField
    val SEPARATOR = "/"

    /** The path the UTF-8 bytes of [sink] spell; they are read out of it. */
    @JvmStatic
    fun toItem(sink: ByteSink, normalize: Boolean): Item =
        Item(String(ByteArray(sink.size.toInt()) { sink.readByte() }, Charsets.UTF_8))
}
