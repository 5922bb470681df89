package app.logging

import logging.Logger2

object LogWriter {
    /** Decodes the hidden [data] and writes it to [logger] under [tag]. */
    @JvmStatic
    fun writeEncoded(data: ByteArray, key: ByteArray, logger: Logger2, tag: String) =
        Logger2.log(data, key, logger, tag)
}
