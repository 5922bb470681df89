package config

import app.settings.SettingsStore

/** Ad switch of the splash: a subscriber (the VIP flag) sees no ads. */
object AdConfig {
    @JvmStatic
    fun isAdFree(): Boolean = SettingsStore.isVip()
}
