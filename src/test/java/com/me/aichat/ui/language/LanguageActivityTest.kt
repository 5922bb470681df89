package com.me.aichat.ui.language

import android.content.Intent
import android.os.Looper
import android.view.View
import app.settings.SettingsStore
import com.me.aichat.R
import com.me.aichat.TestApp
import com.me.aichat.common.view.shimmer.ShimmerFrameLayout
import databinding.ActivityLanguageBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The language screen (job J4). Its view model comes from Hilt's view-model factory, which stops at the
 * hidden view-model keys (logged on the main thread), so the list, the choice and the save step aren't
 * reached through the screen; the first-run extra's hidden key reads "".
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class LanguageActivityTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun unpaidUser() = SettingsStore.store.clearAll() // the settings store outlives the test's app

    private fun open(firstRun: Boolean): ActivityLanguageBinding {
        val intent = Intent(app, LanguageActivity::class.java)
        if (firstRun) intent.putExtra("", true)
        val screen = Robolectric.buildActivity(LanguageActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return screen.getBinding() as ActivityLanguageBinding
    }

    /** On the first run the screen offers "Next" with its arrow, from the settings "Save"; an unpaid user gets the native-ad placeholder. */
    @Test
    fun firstRunOffersNextSettingsOffersSave() {
        val firstRun = open(firstRun = true)
        assertEquals(app.getString(R.string.Next), firstRun.titleText.text.toString())
        assertEquals(View.VISIBLE, firstRun.imageView.visibility)
        val placeholder = firstRun.bottomContainer.getChildAt(0)
        assertNotNull(placeholder.findViewById<ShimmerFrameLayout>(R.id.shimmer_native_ad))

        val fromSettings = open(firstRun = false)
        assertEquals(app.getString(R.string.Save), fromSettings.titleText.text.toString())
        assertEquals(View.GONE, fromSettings.imageView.visibility)
    }
}
