package androidx.concurrent.futures

import app.proxy.StringDecoder

/**
 * String-building helpers of the app that the shrinker merged into this class of the futures
 * package: each finishes a [StringBuilder] with one more part and gives back its text.
 */
object final__2 {
    /** Appends the hidden string (data, key) to [builder] and returns the whole text. */
    @JvmStatic
    fun while__3(data: ByteArray, key: ByteArray, builder: StringBuilder): String =
        builder.append(StringDecoder.decode(data, key)).toString()

    /** Appends [value] and then [suffix] to [builder] and returns the whole text. */
    @JvmStatic
    fun final__3(builder: StringBuilder, value: Any?, suffix: String): String =
        builder.append(value).append(suffix).toString()
}
