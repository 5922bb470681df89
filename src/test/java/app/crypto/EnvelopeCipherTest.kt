package app.crypto

import android.app.Application
import android.util.Base64
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EnvelopeCipherTest {

    /**
     * A payload and a 32-character key made for the test: the cipher's name is a hidden string
     * (""), so decryption stops there and the caller gets null.
     */
    @Test
    fun decryptStopsAtHiddenCipherName() {
        val key = "0123456789abcdef0123456789abcdef"
        val payload = Base64.encodeToString(ByteArray(32) { it.toByte() }, Base64.DEFAULT)
        assertNull(CipherUtil.decrypt(payload, key))
    }

    /** Sealing a request stops before encrypting: its random token draws from a hidden (empty) alphabet. */
    @Test
    fun sealingStopsAtHiddenTokenAlphabet() {
        assertThrows(NoSuchElementException::class.java) { AppKeyConfig("token", 1L, "{}") }
    }
}
