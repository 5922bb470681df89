package app.vip

import app.settings.SettingsStore

/** The VIP flag as the language screen reads it: the flag that the purchase flow writes. */
object READ_FILE {
    @JvmStatic
    fun readFlag(): Boolean = SettingsStore.readFlag()
}
