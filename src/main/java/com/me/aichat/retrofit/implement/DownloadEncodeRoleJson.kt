/*
 * Fetches a text body through the API service on the IO dispatcher, decrypts it with a key taken
 * from the decoder, and parses it with Gson into the caller's reified type. The parsed value is
 * sent into a callback flow, or null after logging the exception's class name, and the flow then
 * closes, so each collection gets a single value.
 */
package com.me.aichat.retrofit.implement

import app.api.createApiService
import app.crypto.CipherUtil as AesCipherUtil
import logging.Logger2
import app.proxy.StringDecoder
import com.google.gson.GsonBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.withContext

// Downloads an encrypted JSON file, decrypts it and emits it parsed as T, or null on any failure.
inline fun <reified T> downloadEncodeJson(url: String): Flow<T?> = callbackFlow {
    withContext(Dispatchers.IO) {
        try {
            val service = createApiService()
            val json = service.download(url).string()
            // the key is the first 32 characters of the decoded string
            val actual = StringDecoder.decode(ByteArray(0), ByteArray(0)).substring(0, 32)
            val decoded = AesCipherUtil.decrypt(json, actual)

            val ret = GsonBuilder()
                .create()
                .fromJson(decoded, T::class.java)
            send(ret)

        } catch (e: Throwable) {
            StringDecoder.decode(ByteArray(0), ByteArray(0))
            StringDecoder.decode(ByteArray(0), ByteArray(0))
            val taginfo = StringDecoder.decode(ByteArray(0), ByteArray(0))
            val logtag = StringDecoder.decode(ByteArray(0), ByteArray(0)) + e.javaClass.simpleName
            Logger2.error(taginfo, logtag)

            send(null)
        }
    }
    // Closing right after the send ends collection, so awaitClose returns at once.
    close()
    awaitClose { }
}

/**
 * Forwards to downloadEncodeJson with the same type argument.
 */
inline fun <reified T> downloadEncodeJsonResult(url: String): Flow<T?> = downloadEncodeJson<T>(url)
