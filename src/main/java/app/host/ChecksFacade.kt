/*
 * Answers small questions about bitmaps and status codes, and gathers Guava precondition checks
 * and a warning log in Checks. Each of Checks' members forwards to a top-level function here, to
 * Guava, or to Log.
 */
package app.host

import android.graphics.Bitmap
import app.proxy.StringDecoder
import com.google.common.base.Preconditions

fun isHardware(config: Bitmap.Config?): Boolean {
    // A null config is unequal to HARDWARE, so it gives false.
    return config == Bitmap.Config.HARDWARE
}

fun statusName(code: Int): String {
    // Twelve codes have a label of their own. Any other code takes the else label with the code's
    // number appended.
    return when (code) {
        -1 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
        0 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
        1 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
        2 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
        3 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
        6 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
        7 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
        8 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
        12 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
        -2 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
        4 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
        5 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
        else -> StringDecoder.decode(byteArrayOf(), byteArrayOf()) + code
    }
}

/** The checks callers name through Checks: Guava's preconditions and the two helpers above. */
object Checks {
    @JvmStatic
    fun checkArgument(bl: Boolean) = Preconditions.checkArgument(bl)

    /**
     * The message is passed as an Object, so Guava's exception text is its String.valueOf form,
     * and a null message becomes "null".
     */
    @JvmStatic
    fun checkArgumentMessage(bl: Boolean, string: String?) = Preconditions.checkArgument(bl, string as Any?)

    @JvmStatic
    fun checkNotNull(obj: Any?, string: String?) {
        Preconditions.checkNotNull(obj, string as Any?)
    }

    @JvmStatic
    fun isHardware(config: Bitmap.Config?): Boolean = app.host.isHardware(config)

    /** The name of a billing response code. */
    @JvmStatic
    fun codeName(code: Int): String = statusName(code)

    @JvmStatic
    fun warn(message: String) {
        // The log tag is Checks' simple class name.
        android.util.Log.w(Checks::class.java.simpleName, message)
    }
}
