/*
 * Reverses the AppKeyConfig scheme: the key string's UTF-8 bytes form the key, and the fixed
 * DEFAULT_IV serves as the IV. Any failure, from malformed Base64 to a wrong key or bad padding,
 * is caught, logged with the exception's simple class name and reported as null.
 */
package app.crypto

import android.util.Base64

import logging.Logger2
import app.proxy.StringDecoder

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object CipherUtil {

    // Fixed IV shared by encryption and decryption
    val DEFAULT_IV: ByteArray = byteArrayOf(0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15)

    // Decrypts a Base64 payload with the given key; returns null on failure
    fun decrypt(payload: String, key: String): String? {
        return try {

            val raw = Base64.decode(payload, Base64.DEFAULT)
            // The key length in bytes equals the UTF-8 length of key; the 32-character hex key
            // from AppKeyConfig gives 32 bytes.
            val rawKey = key.toByteArray(Charsets.UTF_8)
            val skeySpec =
                SecretKeySpec(rawKey, StringDecoder.decode(byteArrayOf(), byteArrayOf()))

            val cipher = Cipher.getInstance(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            val initVector = CipherUtil.DEFAULT_IV
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, IvParameterSpec(initVector))
            val original = cipher.doFinal(raw)

            String(original, Charsets.UTF_8)
        } catch (e: Exception) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            // Only the exception's class name is appended to the log message, not its message or
            // stack trace.
            Logger2.log(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + e.javaClass.simpleName
            )
            null
        }
    }
}
