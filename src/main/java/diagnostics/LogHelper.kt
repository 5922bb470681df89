package diagnostics

import logging.Logger2

/** ToastHelper's name for [Logger2.decodeAndPut]: logs an encoded message under [tag]. */
object LogHelper {
    @JvmStatic
    fun logEncoded(data: ByteArray, key: ByteArray, logger: Logger2, tag: String) =
        Logger2.decodeAndPut(data, key, logger, tag)
}
