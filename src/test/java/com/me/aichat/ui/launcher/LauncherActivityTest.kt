package com.me.aichat.ui.launcher

import android.content.Intent
import android.os.Looper
import app.settings.CacheStore
import app.settings.SettingsStore
import com.me.aichat.TestApp
import com.me.aichat.google.ad.open_ad.OpenAdActivity
import com.me.aichat.ui.language.LanguageActivity
import com.me.aichat.ui.main.MainActivity
import java.time.Duration
import org.junit.Assert.assertEquals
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

/**
 * The splash (job J2). All hidden keys read "": the first-run flag, the push flag, the intent action and
 * extra keys are "" here, and in one store the keys share one slot.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class LauncherActivityTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun unpaidUser() = SettingsStore.store.clearAll() // the settings store outlives the test's app

    private fun start(intent: Intent = Intent(app, LauncherActivity::class.java)): LauncherActivity {
        val activity = Robolectric.buildActivity(LauncherActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /** Restarted after a language change (push flag), the splash sends a first run to the language screen, later runs to the main screen. */
    @Test
    fun afterLanguageChangeRoutesByFirstRun() {
        SettingsStore.store.encode(SettingsStore.pushKey, true)
        val first = start()
        val language = shadowOf(first).nextStartedActivity
        assertEquals(LanguageActivity::class.java.name, language.component!!.className)
        assertTrue(language.getBooleanExtra("", false))
        assertTrue(first.isFinishing)
        assertEquals(false, SettingsStore.store.decodeBool(SettingsStore.pushKey, true))

        CacheStore.store.encode(CacheStore.readyFlagKey, false) // the guide has been through
        SettingsStore.store.encode(SettingsStore.pushKey, true)
        val later = start()
        assertEquals(MainActivity::class.java.name, shadowOf(later).nextStartedActivity.component!!.className)
        assertTrue(later.isFinishing)
    }

    /**
     * A normal start asks for the notification permission, waits up to 7 s for the open ad and, with no
     * ad (no fill), goes on to the main screen.
     */
    @Test
    fun normalStartWaitsForTheOpenAdThenOpensMain() {
        shadowOf(app).grantPermissions("") // the hidden notification permission, granted
        val splash = start()
        // the notification refresh writes its show-time config into the store's one "" slot, over the
        // first-run flag: put "not first run" back
        CacheStore.store.encode(CacheStore.readyFlagKey, false)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        assertNull(shadowOf(splash).nextStartedActivity)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }

    /** With an open ad ready, the splash hands over to the ad screen with the route: 2 first run, 3 notification, 5 otherwise. */
    @Test
    fun launchMainPassesTheRouteToTheAdScreen() {
        fun routeOf(splash: LauncherActivity): Int {
            splash.launchMain()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            val next = shadowOf(splash).nextStartedActivity
            assertEquals(OpenAdActivity::class.java.name, next.component!!.className)
            assertTrue(splash.isFinishing)
            return next.getIntExtra("", -1)
        }
        shadowOf(app).grantPermissions("")
        assertEquals(2, routeOf(start())) // the splash is still waiting for the open ad
        val normal = start()
        CacheStore.store.encode(CacheStore.readyFlagKey, false)
        assertEquals(5, routeOf(normal))
        val fromNotification = start(Intent(app, LauncherActivity::class.java).setAction(""))
        CacheStore.store.encode(CacheStore.readyFlagKey, false)
        assertEquals(3, routeOf(fromNotification))
    }
}
