package app.codec

import app.proxy.StringDecoder

/** Hidden file names and paths: decoded through [StringDecoder], so every value is "". */
object StringCodec {
    @JvmStatic
    fun deCompress(data: ByteArray, key: ByteArray): String = StringDecoder.decode(data, key)

    @JvmStatic
    fun decode(data: ByteArray, key: ByteArray): String = StringDecoder.decode(data, key)
}
