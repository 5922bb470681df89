/*
 * Loads rewarded ads on top of AdLimiterBase. loadIfAllowed calls loadAd only when
 * SettingsStore.readFlag() returns false; otherwise it does nothing and the callback is never
 * used.
 */
package app.ads

import androidx.paging.j1_2
import app.proxy.StringDecoder
import app.settings.SettingsStore
import app.ads.callback.ShowCallback
import com.me.aichat.Hilt_MyApplication
import java.lang.ref.WeakReference
import kotlin.jvm.Volatile
import app.ads.base.AdLimiterBase

class RewardedAdLoader(application: Hilt_MyApplication) : AdLimiterBase(
    application.also { StringDecoder.decode(byteArrayOf(), byteArrayOf()) }
) {
    // Volatile makes a write from one thread visible to reads on other threads.
    @Volatile
    var cachedResult: Boolean? = null

    val timeoutTask: j1_2 = j1_2(this, 22)

    fun loadIfAllowed(activityRef: WeakReference<*>, callback: ShowCallback) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        if (!SettingsStore.readFlag()) {
            loadAd(activityRef, callback)
        }
    }
}
