package com.me.aichat.google.ad.open_ad

import android.app.Activity
import android.content.Intent
import android.os.Looper
import app.settings.CacheStore
import app.settings.SettingsStore
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.appopen.AppOpenAd
import com.me.aichat.TestApp
import com.me.aichat.ui.language.LanguageActivity
import com.me.aichat.ui.launcher.LauncherActivity
import com.me.aichat.ui.main.MainActivity
import com.me.aichat.ui.subscription.SubscriptionActivity
import java.time.Duration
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

/** The app-open ad screen (job J3); its route extra's hidden key reads "". The ad SDK stand-in never fills. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class OpenAdActivityTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun unpaidUser() = SettingsStore.store.clearAll() // the settings store outlives the test's app

    private fun open(intent: Intent): OpenAdActivity {
        val screen = Robolectric.buildActivity(OpenAdActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return screen
    }

    private fun route(type: Int) = Intent(app, OpenAdActivity::class.java).putExtra("", type)

    /** Opened by the splash on a normal start, with no ad to show the screen goes on to the subscription offer (source 3). */
    @Test
    fun splashRouteWithoutAdOpensSubscription() {
        shadowOf(app).grantPermissions("")
        val splash = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        CacheStore.store.encode(CacheStore.readyFlagKey, false)
        splash.launchMain()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val screen = open(shadowOf(splash).nextStartedActivity)
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(SubscriptionActivity::class.java.name, next.component!!.className)
        assertEquals(3, next.getIntExtra("", -1))
        assertTrue(screen.isFinishing)
    }

    /** The other routes without an ad: 0 main, 1 only closes, 2 first-run language screen, 3 hands over to the notification's target. */
    @Test
    fun otherRoutesWithoutAd() {
        val main = open(route(0))
        assertEquals(MainActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        val close = open(route(1))
        assertNull(shadowOf(close).nextStartedActivity)
        assertTrue(close.isFinishing)

        val language = shadowOf(open(route(2))).nextStartedActivity
        assertEquals(LanguageActivity::class.java.name, language.component!!.className)
        assertTrue(language.getBooleanExtra("", false))

        // the notification's target starts through a task stack (startActivities), which Robolectric
        // doesn't record: only that the screen hands over and closes is seen
        assertTrue(open(route(3)).isFinishing)
    }

    /**
     * A loaded ad is shown only within 4 h of loading, not while one shows, not within 15 s of the last
     * chat close and not to a subscriber; a shown ad, once dismissed, goes on to the route and loads anew.
     */
    @Test
    fun adAvailabilityAndDismissal() {
        val manager = adManager()
        val ad = DismissedAd()
        manager.appOpenAd = ad
        manager.loadTime = System.currentTimeMillis()
        assertTrue(manager.isAdAvailable())
        manager.loadTime = System.currentTimeMillis() - 4 * 60 * 60 * 1000L
        assertFalse(manager.isAdAvailable())
        manager.loadAd() // the stale ad is loaded anew
        assertTrue(manager.isLoadingAd)
        shadowOf(Looper.getMainLooper()).idle()
        manager.loadTime = System.currentTimeMillis()
        CacheStore.store.encode(CacheStore.chatKey, System.currentTimeMillis() - 10_000L)
        assertFalse(manager.isAdAvailable())
        CacheStore.store.encode(CacheStore.chatKey, System.currentTimeMillis() - 20_000L)
        manager.showing = true
        assertFalse(manager.isAdAvailable())
        manager.showing = false
        SettingsStore.store.encode(SettingsStore.boolKey, true) // a subscriber, set by this test only
        assertFalse(manager.isAdAvailable())
        SettingsStore.store.encode(SettingsStore.boolKey, false)
        assertTrue(manager.isAdAvailable())

        val screen = open(route(0))
        assertEquals(1, ad.shown)
        assertNull(manager.appOpenAd)
        assertFalse(manager.showing)
        assertEquals(MainActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        assertTrue(screen.isFinishing)
    }

    /** An ad that fails to show is dropped (a fresh one may load) and the route goes on. */
    @Test
    fun adThatFailsToShowIsDropped() {
        val manager = adManager()
        manager.appOpenAd = FailingAd()
        manager.loadTime = System.currentTimeMillis()
        CacheStore.store.encode(CacheStore.chatKey, System.currentTimeMillis() - 20_000L)
        val screen = open(route(0))
        assertNull(manager.appOpenAd)
        assertEquals(MainActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    private fun adManager() = (app as TestApp).component.let { c ->
        c.javaClass.fields.map { it.get(c) }.filterIsInstance<app.provider.Flow>()
            .map { it.get() }.filterIsInstance<AppOpenAdManager>().single()
    }

    /** An ad that keeps the full-screen callback it is handed; [show] tells what it does. */
    private abstract class TestAd : AppOpenAd() {
        protected var callback: FullScreenContentCallback? = null
        override fun getFullScreenContentCallback() = callback
        override fun setFullScreenContentCallback(callback: FullScreenContentCallback?) { this.callback = callback }
        override fun setImmersiveMode(immersive: Boolean) {}
    }

    /** An ad that can't show its full-screen content. */
    private class FailingAd : TestAd() {
        override fun show(activity: Activity) = callback!!.onAdFailedToShowFullScreenContent(AdError(0, "", ""))
    }

    /** An ad that shows and is closed at once. */
    private class DismissedAd : TestAd() {
        var shown = 0
        override fun show(activity: Activity) {
            shown++
            callback!!.onAdShowedFullScreenContent()
            callback!!.onAdDismissedFullScreenContent()
        }
    }
}
