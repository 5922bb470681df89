package app.ads

import android.app.Activity
import android.os.Looper
import ads.AdCallback
import app.ads.callback.FullScreenShowCallback
import app.settings.SettingsStore
import com.google.android.gms.ads.rewarded.RewardedAd
import com.me.aichat.TestApp
import com.me.aichat.google.ad.open_ad.AppOpenAdManager
import java.lang.ref.WeakReference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The ads of the app with the Mobile Ads stand-in, which fills no request: the no-ad paths. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class AdsNoFillTest {
    private val app get() = RuntimeEnvironment.getApplication() as TestApp

    @Before
    fun unpaid() {
        SettingsStore.store.clearAll()
    }

    /** With no fill, the app-open ad ends its load and tells the screen it was not shown; the interstitial lets the screen go on. */
    @Test
    fun appOpenAndInterstitialWithoutFill() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val appOpen = app.component.roleRepository.get() as AppOpenAdManager
        appOpen.loadAd()
        assertTrue(appOpen.isLoadingAd)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(appOpen.isLoadingAd)
        assertFalse(appOpen.isAdAvailable())
        val shown = mutableListOf<String>()
        appOpen.showAd(WeakReference(activity), object : FullScreenShowCallback {
            override fun break__3() { shown += "not shown" }
            override fun const__3() { shown += "dismissed" }
        })
        assertEquals(listOf("not shown"), shown)

        val interstitial = app.component.detailLoader.get() as AdFrequencyLimiter
        var next = 0
        interstitial.requestShow(WeakReference(activity)) { next++ }
        assertEquals(1, next)
        interstitial.showIfAllowed()
        assertTrue(interstitial.isLoading)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(interstitial.isLoading)
        assertNull(interstitial.pending)
    }

    /** The subscription prompt is due after every second interstitial shown (once), never for a VIP user. */
    @Test
    fun dailyPromptAfterTwoInterstitials() {
        val limiter = AdFrequencyLimiter(app)
        assertFalse(limiter.canShowToday())
        limiter.recordShown()
        assertFalse(limiter.canShowToday())
        limiter.recordShown()
        assertTrue(limiter.canShowToday())
        assertFalse(limiter.canShowToday())

        SettingsStore.store.encode(SettingsStore.boolKey, true)
        limiter.recordShown()
        limiter.recordShown()
        assertFalse(limiter.canShowToday())
    }

    /** A rewarded ad that gets no fill ends the load and tells the chat screen's listener it failed. */
    @Test
    fun rewardedWithoutFill() {
        val holder = RewardedAdHolder(app)
        var failed = 0
        holder.listener = object : AdCallback {
            override fun onRewardedAdFailed() { failed++ }
        }
        holder.loading = true
        RewardedAd.load(app, "", holder.adRequest, RewardedAdCallback(holder))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, failed)
        assertFalse(holder.loading)
        assertNull(holder.rewardedAd)
    }
}
