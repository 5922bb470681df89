package b8

import app.proxy.StringDecoder

/** The hidden-string decoder under its one-letter name: decodes through [StringDecoder], so "". */
object for__2 {
    @JvmStatic
    fun while__3(data: ByteArray, key: ByteArray): String = StringDecoder.decode(data, key)
}
