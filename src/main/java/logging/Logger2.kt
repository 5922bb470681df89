package logging

import android.util.Log
import app.proxy.StringDecoder

/**
 * The app's log, one object that the code reaches under several names (`logging.Logger`,
 * `app.log.Logger2`, `app.logging.Logger2`): debug lines, errors and named events, all written to
 * [android.util.Log]. Tags and messages come in hidden, as every literal of the app.
 */
object Logger2 {

    /** The logger itself, where a caller passes it on as the target of an event. */
    @JvmField
    val DEFAULT: Logger2 = this

    @JvmStatic
    val instance: Logger2
        get() = this

    /** Priority of the lines written by [log] with a level. */
    @JvmField
    val level: Int = Log.INFO

    @JvmStatic
    fun get(): Logger2 = this

    @JvmStatic
    fun prepare(): Logger2 = this

    @JvmStatic
    fun log(message: String) {
        Log.d(Logger2::class.java.simpleName, message)
    }

    @JvmStatic
    fun log(tag: String, message: Any?) {
        Log.d(tag, message.toString())
    }

    @JvmStatic
    fun log(tag: String, level: Int, message: Any?) {
        Log.println(level, tag, message.toString())
    }

    /** Decodes the hidden [data] and writes it to [logger] under [tag]. */
    @JvmStatic
    fun log(data: ByteArray, key: ByteArray, logger: Logger2, tag: String) {
        logger.put(tag, StringDecoder.decode(data, key))
    }

    @JvmStatic
    fun decodeAndPut(data: ByteArray, key: ByteArray, logger: Logger2, tag: String) {
        log(data, key, logger, tag)
    }

    /** A line written when a screen or an item is entered. */
    @JvmStatic
    fun logEnter(tag: String, message: Any?) {
        log(tag, message)
    }

    @JvmStatic
    fun boolean(tag: String, message: Any?) {
        log(tag, message)
    }

    @JvmStatic
    fun e(tag: String, message: Any?) {
        Log.e(tag, message.toString())
    }

    @JvmStatic
    fun error(tag: String, message: Any?) {
        e(tag, message)
    }

    /** Decodes the hidden [data] and writes it to [logger] as an error under [tag]. */
    @JvmStatic
    fun error(data: ByteArray, key: ByteArray, logger: Logger2, tag: String) {
        logger.e(tag, StringDecoder.decode(data, key))
    }

    @JvmStatic
    fun logCrash(tag: String, message: Any?) {
        e(tag, message)
    }

    /** A named event with its value. */
    fun put(tag: String, message: Any?) {
        log(tag, message)
    }
}
