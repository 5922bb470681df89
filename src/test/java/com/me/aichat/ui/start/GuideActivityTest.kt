package com.me.aichat.ui.start

import android.os.Looper
import app.settings.CacheStore
import app.settings.SettingsStore
import com.me.aichat.TestApp
import com.me.aichat.ui.main.MainActivity
import com.me.aichat.ui.subscription.SubscriptionActivity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The onboarding guide (job J5). Its view model comes from Hilt's view-model factory, which stops at the
 * hidden view-model keys (logged on the main thread), so the pages and the last page's "start" tap aren't
 * reached; the guide's end is driven through its own completion collector (internal, so reached by name).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class GuideActivityTest {
    @Before
    fun unpaidUser() = SettingsStore.store.clearAll() // the settings store outlives the test's app

    private fun finishGuide(): GuideActivity {
        val guide = Robolectric.buildActivity(GuideActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        @Suppress("UNCHECKED_CAST")
        val completion = Class.forName("com.me.aichat.ui.start.GuideCompletionCollector")
            .getDeclaredConstructor(GuideActivity::class.java, Int::class.javaPrimitiveType)
            .apply { isAccessible = true }
            .newInstance(guide, 0) as FlowCollector<Boolean>
        runBlocking { completion.emit(true) }
        return guide
    }

    /** At the guide's end an unpaid user is offered the subscription (source 0) and the guide lets its ads go. */
    @Test
    fun endOfGuideOffersSubscription() {
        val guide = finishGuide()
        val next = shadowOf(guide).nextStartedActivity
        assertEquals(SubscriptionActivity::class.java.name, next.component!!.className)
        assertEquals(0, next.getIntExtra("", -1))
        assertTrue(guide.isFinishing)
        assertTrue(guide.dataSource.completed)
        assertTrue(CacheStore.isFirstLaunch())
    }

    /** A subscriber goes from the guide's end to the main screen, and the first run is over. */
    @Test
    fun subscriberGoesToMainAndFirstRunEnds() {
        SettingsStore.store.encode(SettingsStore.boolKey, true) // a subscriber, set by this test only
        val guide = finishGuide()
        assertEquals(MainActivity::class.java.name, shadowOf(guide).nextStartedActivity.component!!.className)
        assertTrue(guide.isFinishing)
        assertFalse(CacheStore.isFirstLaunch())
    }
}
