package app.ads3

import com.google.android.gms.ads.MobileAds
import com.me.aichat.Hilt_MyApplication

class MobileAdsInitializer(
    val application: ItemDiffCallback,
    val onInitialized: () -> Unit
) {
    fun initialize() {
        MobileAds.initialize(application.context as Hilt_MyApplication, AdsInitializationListener())
        // Runs right away, without waiting for the SDK to finish initializing
        onInitialized()
    }
}
