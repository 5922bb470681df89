/*
 * Reads and writes text for the app through a suspend write on the IO dispatcher and static reads
 * of a file or an asset. The reads return Result instead of throwing, and they log read failures
 * before returning the exception as a failure.
 */
package com.me.aichat.common

import app.proxy.StringDecoder
import com.me.aichat.Hilt_MyApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger2 as Logger
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.nio.charset.Charset

class PageLoader {

    /**
     * Writes content's toString as UTF-8 to file, replacing any existing text, and wraps any
     * thrown exception in a failed Result.
     */
    suspend fun readFileSuspend(file: File, content: Any): Result<Unit> = withContext(Dispatchers.IO) {
        runCatching {
            file.writeText(content.toString(), Charsets.UTF_8)
        }
    }

    companion object {
        fun readFileText(file: File): Result<String> {
            return try {
                // A missing or unreadable file is turned into an IOException so it takes the same
                // logging and failure path as a read error.
                if (file.exists() && file.canRead()) {
                    Result.success(file.readText(Charsets.UTF_8))
                } else {
                    // Decoded values are discarded
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    throw IOException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
            } catch (e: IOException) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                Logger.e(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + file
                )
                Result.failure(e)
            } catch (e: SecurityException) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                Logger.e(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + file
                )
                Result.failure(e)
            }
        }

        fun readAssetText(context: Hilt_MyApplication, fileName: String): Result<String> {
            return try {
                val inputStream: InputStream = context.assets.open(fileName)
                // The buffer is sized from available() and filled by a single read call, and the
                // bytes are decoded with the platform default charset rather than UTF-8 as in
                // readFileText.
                val buffer = ByteArray(inputStream.available())
                inputStream.read(buffer)
                inputStream.close()
                Result.success(String(buffer, Charset.defaultCharset()))
            } catch (e: IOException) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                Logger.e(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + fileName
                )
                Result.failure(e)
            }
        }
    }
}
