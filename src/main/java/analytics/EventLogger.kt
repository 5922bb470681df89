package analytics

import app.proxy.StringDecoder
import logging.Logger2

/** App events and errors, written to the app's log (Logger2). */
object EventLogger {
    /** The channel the app was installed from, sent with events (hidden). */
    @JvmField
    val channel: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    @JvmStatic
    fun logEvent(name: String, channel: String, label: Any?) {
        Logger2.log(name, "$channel $label")
    }

    @JvmStatic
    fun logEvent(name: String, value: Any?) {
        log(name, value)
    }

    @JvmStatic
    fun log(name: String, value: Any?) {
        Logger2.log(name, value)
    }

    @JvmStatic
    fun track(event: String, detail: String) {
        Logger2.log(event, detail)
    }

    @JvmStatic
    fun track(data: ByteArray, key: ByteArray, logger: Logger2, tag: String) {
        Logger2.log(data, key, logger, tag)
    }

    @JvmStatic
    fun logError(tag: String, message: Any?) {
        Logger2.e(tag, message)
    }
}
