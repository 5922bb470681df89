/*
 * Downloads a payload on the IO dispatcher, decrypts it with a 32-character key and maps the
 * plaintext to RoleAssignContent with Gson, as the common-config fetch does. The flow sends the
 * parsed object, or null when any step throws, and then completes.
 */
package com.me.aichat.notification

import api.ApiClient
import com.google.gson.GsonBuilder
import com.me.aichat.dataclass.notify.RoleAssignContent
import app.crypto.CipherUtil as AesCipherUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.withContext
import logging.Logger2
import app.proxy.StringDecoder

// Downloads the encrypted role config, decrypts it and emits the parsed content, or null on any failure.
fun fetchRoleDisplay(url: String): Flow<RoleAssignContent?> = callbackFlow {
    withContext(Dispatchers.IO) {
        try {
            val service = ApiClient.create()
            val body = service.download(url).string()
            // substring(0, 32) throws when the decoded text is shorter than 32 characters, which
            // routes to the catch so null is emitted.
            val aesKey: String = StringDecoder.decode(byteArrayOf(), byteArrayOf()).substring(0, 32)
            val roleAssign: RoleAssignContent =
                GsonBuilder().create().fromJson(AesCipherUtil.decrypt(body, aesKey), RoleAssignContent::class.java)
            send(roleAssign)
        } catch (e: Throwable) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            Logger2.run {
                log(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + e.javaClass.simpleName
                )
            }
            send(null)
        }
    }
    // Closing after the send lets the flow complete once its single value is delivered, so collect
    // returns instead of waiting for cancellation.
    close()
    awaitClose { }
}
