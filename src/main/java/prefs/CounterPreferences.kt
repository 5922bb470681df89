package prefs

import com.tencent.mmkv.MMKV

/**
 * The store and key under which MyApplication sets the free-message count on a fresh install:
 * the same count that [QuotaPrefs] reads and takes down.
 */
object CounterPreferences {

    val counterKey: String
        get() = QuotaPrefs.KEY_REMAINING

    val storage: MMKV
        get() = QuotaPrefs.mmkv
}
