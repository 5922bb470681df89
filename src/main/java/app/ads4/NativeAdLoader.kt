package app.ads4

import app.ads2.AdLoadListener
import app.sentinel.StatusHolder
import app.session.NativeAdCallback
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.me.aichat.Hilt_MyApplication
import com.me.aichat.common.SharedFlows
import concurrency.CoroutineLauncher
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.Volatile
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.package__2
import locking.LockFactory

/**
 * Loads native ads through AdMob, keeps the loaded ads in a thread-safe map
 * keyed by ad unit ID and publishes the list items through [itemsFlow].
 */
class NativeAdLoader(val context: Hilt_MyApplication) {

    val adUnitIdLazy = lazy { javaClass.simpleName }

    val adUnitId: String get() = adUnitIdLazy.value as String

    val adRequest: AdRequest = AdRequest.Builder().build()

    val maxAds = 1
    @Volatile
    var destroyed = false

    /** Set once the guide has finished with the loaded ads. */
    @Volatile
    var completed = false

    val nativeAds = ConcurrentHashMap<String, NativeAd>()

    val scope = CoroutineLauncher.newScope()
    val lock = LockFactory.newLock()

    /** Items for the adapter. */
    val items = ArrayList<StatusHolder>()

    /** Emits the item list after it changes. */
    val itemsFlow = MutableSharedFlow<List<StatusHolder>>(1)

    /** [itemsFlow] under the name GuideViewModel reads. */
    val flow: Flow<List<StatusHolder>> get() = itemsFlow

    suspend fun collectAds() {
        SharedFlows.flagState.collect(package__2(this, 4))
    }

    fun getNativeAd(adUnitId: String): NativeAd? {
        return nativeAds[adUnitId]
    }

    // ── Public API ────────────────────────────────────────────────────────

    /**
     * Requests a single native ad for [adUnitId] with the shared [adRequest];
     * the loaded ad is handed on together with [onAdLoaded].
     */
    fun loadNativeAd(
        adUnitId: String,
        mediaAspectRatio: Int?,
        onAdLoaded: Function2<*, *, *>
    ) {
        val adLoader = AdLoader.Builder(context, adUnitId)
            .forNativeAd(NativeAdCallback(adUnitId, this, onAdLoaded))
            .withAdListener(AdLoadListener(this, adUnitId))
            .withNativeAdOptions(
                NativeAdOptions.Builder().apply {
                    if (mediaAspectRatio != null) {
                        setMediaAspectRatio(mediaAspectRatio)
                    }
                    setRequestMultipleImages(false)
                }.build()
            )
            .build()
        adLoader.loadAd(adRequest)
    }
}
