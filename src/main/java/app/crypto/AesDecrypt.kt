package app.crypto

/** Decrypts this Base64 text with [key] ([CipherUtil.decrypt]); null when it can't be decrypted. */
fun String.aesDecrypt(key: String): String? = CipherUtil.decrypt(this, key)
