package app.ads3

import com.google.android.gms.ads.MobileAds
import com.me.aichat.Hilt_MyApplication

class MobileAdsInitializer(
    val application: StatsHelper,
    val onInitialized: () -> Unit
) {
    fun initialize() {
        MobileAds.initialize(application.application as Hilt_MyApplication) { }
        // Runs right away, without waiting for the SDK to finish initializing
        onInitialized()
    }
}
