/*
 * Builds a Gson-serializable payload that carries an app key, a user id and fixed version and mode
 * values, together with an encrypted copy of the given text. The constructor first forms a secret
 * from Bom.getAppSecret joined with the user id and app key. It hashes that secret, hex-encodes
 * the digest and keeps its first 32 characters as UTF-8 key bytes. It then encrypts the text with
 * CipherUtil.DEFAULT_IV and stores the result as Base64. The nonce and tag are fresh random
 * substrings for each instance, so configs built from identical input generally differ under
 * equals.
 */
package app.crypto

import android.util.Base64

import com.google.gson.annotations.SerializedName
import app.proxy.StringDecoder

import co.welvelia.omnichat.bom.Bom

import com.me.aichat.common.RandomTokenGenerator

import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

// Serializable payload holding the app key, user id and the encrypted text
class AppKeyConfig @Throws(
    InvalidAlgorithmParameterException::class,
    InvalidKeyException::class,
    NoSuchAlgorithmException::class,
    BadPaddingException::class,
    IllegalBlockSizeException::class,
    NoSuchPaddingException::class
) constructor(appKey: String, userId: Long, plainText: String) {

    /**
     * Gson writes these fields under the annotated names rather than the property names, so
     * renaming a property leaves the JSON unchanged, but editing an annotation changes the wire
     * format.
     */
    @SerializedName("harry")
    private val version: Int = 25072301

    @SerializedName("dumbledore")
    private val appKey: String = appKey

    @SerializedName("snape")
    private val userId: Long = userId

    @SerializedName("hermione")
    private val mode: Int = 1

    @SerializedName("black")
    private val encryptedPayload: String

    /**
     * Takes characters 0 to 14, giving 15 characters. The generated string must have at least 15
     * characters, or substring throws.
     */
    @SerializedName("ginny")
    private val nonce: String = RandomTokenGenerator.generateRandomString().substring(0, 15)

    /**
     * Takes characters 1 to 31, giving 31 characters. This needs a generated string of at least 32
     * characters.
     */
    @SerializedName("luna")
    private val tag: String = RandomTokenGenerator.generateRandomString().substring(1, 32)

    // Encrypt the input and store it
    init {
        // With userId 42 and appKey "k", the secret is the app secret followed by "42_k".
        val secret = Bom.getAppSecret(userId, appKey) + "" + userId + "_" + appKey
        // Hex digest of the secret string
        val digestHex = try {
            val sh = MessageDigest.getInstance(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            val digest = sh.digest(secret.toByteArray())
            val sb = StringBuilder()
            for (b in digest) {
                // Masking with 0xFF maps the signed byte to 0..255, and the padding keeps every
                // byte at two hex digits. For example, byte -1 gives "ff" and byte 10 gives "a",
                // which is padded to "0a".
                val hx = Integer.toHexString(b.toInt() and 0xFF)
                if (hx.length < 2) {
                    sb.append('0')
                }
                sb.append(hx)
            }
            sb.toString()
        } catch (e: Exception) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            ""
        }

        // The first 32 hex characters of the digest become the key
        val keyText = digestHex.substring(0, 32)
        // Encrypt the plain text
        val encrypted = try {
            val raw = keyText.toByteArray(Charsets.UTF_8)
            val skeySpec =
                SecretKeySpec(raw, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            val encodestr = skeySpec.encoded
            // The bytes of the first spec are rewrapped, and cipher.init uses only this second
            // spec.
            val skeySpec2 = SecretKeySpec(
                encodestr,
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            val cipher = Cipher.getInstance(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            val initVector = CipherUtil.DEFAULT_IV

            // The IV is fixed, so the same key and text always give the same ciphertext.
            // CipherUtil.decrypt relies on this same IV.
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec2, IvParameterSpec(initVector))
            cipher.doFinal(plainText.toByteArray())
        } catch (e: Exception) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            null
        }

        // Base64.DEFAULT inserts line breaks into long output and ends it with a newline.
        this.encryptedPayload = Base64.encodeToString(encrypted, Base64.DEFAULT)
    }

    /**
     * Compares all seven serialized fields, including the random nonce and tag.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AppKeyConfig) {
            return false
        }
        if (version != other.version) {
            return false
        }
        if (appKey != other.appKey) {
            return false
        }
        if (userId != other.userId) {
            return false
        }
        if (mode != other.mode) {
            return false
        }
        if (encryptedPayload != other.encryptedPayload) {
            return false
        }
        if (nonce != other.nonce) {
            return false
        }
        if (tag != other.tag) {
            return false
        }
        return true
    }

    /**
     * Combines the same seven fields with the usual multiply-by-31 scheme, which keeps it
     * consistent with equals.
     */
    override fun hashCode(): Int {
        var result = version.hashCode()
        result = 31 * result + appKey.hashCode()
        result = 31 * result + userId.hashCode()
        result = 31 * result + mode.hashCode()
        result = 31 * result + encryptedPayload.hashCode()
        result = 31 * result + nonce.hashCode()
        result = 31 * result + tag.hashCode()
        return result
    }

    /**
     * Each field is preceded by a label from StringDecoder, and a closing parenthesis ends the
     * string. The output includes the app key and the encrypted payload.
     */
    override fun toString(): String {
        return StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(version)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(appKey)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(userId)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(mode)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(encryptedPayload)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(nonce)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(tag)
            .append(')')
            .toString()
    }
}
