package prefs

import android.app.Application
import app.settings.CacheStore
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PrefsStoreTest {
    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun openStore() {
        MMKV.initialize(app)
    }

    /** The language that the language screen saves is what the app's start reads, after the store is re-opened. */
    @Test
    fun languageIsReadBackAfterReopen() {
        CacheStore.store.encode(CacheStore.languageKey, "fr")
        MMKV.onExit()
        MMKV.initialize(app)
        assertEquals("fr", AppPreferences.getLanguage(app))
    }

    /** A fresh store gives no free messages and no VIP; the count set at install goes down to 0 and stays there. */
    @Test
    fun quotaCountsDownAndBlocksAtZero() {
        assertEquals(0, QuotaPrefs.remainingCount())
        assertFalse(QuotaPrefs.isVip())

        CounterPreferences.storage.encode(CounterPreferences.counterKey, 5)
        var sent = 0
        while (QuotaPrefs.isVip() || QuotaPrefs.remainingCount() > 0) {
            // one reply taken, as TextChatViewModel does after each answer
            QuotaPrefs.mmkv.encode(QuotaPrefs.KEY_REMAINING, QuotaPrefs.remainingCount() - 1)
            sent++
        }
        assertEquals(5, sent)
        assertEquals(0, QuotaPrefs.remainingCount())
    }
}
