/*
 * Downloads a text body from url on the IO dispatcher, decrypts it with a key cut from a
 * StringDecoder result, and parses the plaintext as JSON into T. The flow emits one item, which is
 * the parsed object, or null when anything throws, and then closes.
 */
package com.me.aichat.common

import api.ApiClient
import com.google.gson.GsonBuilder
import app.crypto.CipherUtil as AesCipherUtil
import app.proxy.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.withContext
import logging.Logger2

inline fun <reified T> downloadEncodeJsonResult(url: String): Flow<T?> = callbackFlow {
    withContext(Dispatchers.IO) {
        try {
            // 从服务器下载混淆JSON文件流
            val ad = ApiClient.getApiService()
            val inputStream = ad.download(url).string()
            val keyBase = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            // Takes the first 32 characters. A shorter decoded string makes substring throw, which
            // ends in the null item.
            val keys = keyBase.substring(0, 32)
            val decrypted = AesCipherUtil.decrypt(inputStream, keys)

            // 反序列化
            val gson = GsonBuilder().create()
            val gsonObject = gson.fromJson(decrypted, T::class.java)
            send(gsonObject)
        } catch (e: Throwable) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val tag = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val message = "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${e.javaClass.simpleName}"
            Logger2.logCrash(tag, message)
            send(null)
        }
    }
    // Closing the channel first makes awaitClose return at once, so the flow completes after its
    // single item.
    close()
    awaitClose { }
}
