package strings

import android.content.Context
import app.proxy.StringDecoder

/** The second hidden-string entry point: it decodes through [StringDecoder], so every value is "". */
object StringCipher {
    @JvmStatic
    fun decrypt(data: ByteArray, key: ByteArray): String = StringDecoder.decode(data, key)

    @JvmStatic
    fun decode(data: ByteArray, key: ByteArray): String = StringDecoder.decode(data, key)

    /** Called once by the application with its context; the decoder needs nothing from it. */
    @JvmStatic
    fun i(context: Context) = Unit
}
