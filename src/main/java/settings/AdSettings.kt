package settings

import app.settings.SettingsStore

/** The splash skips the open ad for a subscriber (the VIP flag). */
object AdSettings {
    @JvmStatic
    fun shouldSkipAd(): Boolean = SettingsStore.isVip()
}
