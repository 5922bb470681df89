/*
 * Chat activity base that, when content is ready and a stored flag is unset, sizes an ad slot and
 * asks the subclass to load an anchored adaptive banner. It forwards resume, pause and destroy to
 * adView when set.
 */
package com.me.aichat.base.chat

import android.os.Build
import app.ads.AppContextHolder
import app.settings.SettingsStore
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import javax.inject.Inject

abstract class BaseBannerAdChatActivity : Hilt_BaseBannerAdChatActivity() {

    @Inject
    lateinit var adRequest: AppContextHolder

    var adView: AdView? = null

    abstract fun setAdHeight(heightPx: Int)
    abstract fun loadBannerAd(adSize: AdSize, request: AppContextHolder)

    final override fun onContentReady() {
        super.onContentReady()
        // When readFlag returns true, no ad height is set and no banner loads.
        if (!SettingsStore.readFlag()) {
            setAdHeight(getAdSize().getHeightInPixels(this))
            val safeAdSize = getAdSize()
            loadBannerAd(safeAdSize, adRequest)
        }
    }

    fun getAdSize(): AdSize {
        val display = resources.displayMetrics
        // API 30+ reads the current window bounds; older versions use the display width.
        val width = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val metrics = windowManager.currentWindowMetrics
            metrics.bounds.width()
        } else {
            display.widthPixels
        }
        val density = display.density
        // Pixels to dp, e.g. 1080 px at density 2.75 gives 392.
        val adWidth = (width / density).toInt()
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
    }

    final override fun onResume() {
        super.onResume()
        adView?.resume()
    }

    final override fun onPause() {
        adView?.pause()
        super.onPause()
    }

    final override fun onDestroy() {
        adView?.destroy()
        super.onDestroy()
    }
}
