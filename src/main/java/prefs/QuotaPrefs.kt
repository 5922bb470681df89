package prefs

import app.proxy.StringDecoder
import app.settings.SettingsStore
import com.tencent.mmkv.MMKV

/**
 * The free-message quota: how many messages a user without a subscription may still send.
 * The count is set on a fresh install (MyApplication, through [CounterPreferences]) and taken down
 * by one per reply in TextChatViewModel; nothing else raises it, and a missing count reads as 0.
 */
object QuotaPrefs {

    val KEY_REMAINING: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    val mmkv: MMKV
        get() = MMKV.defaultMMKV()

    fun remainingCount(): Int = mmkv.decodeInt(KEY_REMAINING, 0)

    // Subscribers are not counted: the VIP flag that the purchase flow writes
    fun isVip(): Boolean = SettingsStore.readFlag()
}
