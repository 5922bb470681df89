package com.me.aichat.ui.language

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.settings.CacheStore
import app.settings.SettingsStore
import com.me.aichat.R
import com.me.aichat.TestApp
import com.me.aichat.common.LanguageHelp.LanguageType
import com.me.aichat.common.view.shimmer.ShimmerFrameLayout
import com.me.aichat.ui.settings.SettingActivity
import com.me.aichat.ui.start.GuideActivity
import java.util.Locale
import databinding.ActivityLanguageBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The language screen (job J4). Hilt's view-model factory stops at the hidden view-model keys, so the
 * save test hands the screen its view model; the first-run extra's hidden key reads "".
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class LanguageActivityTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun unpaidUser() = SettingsStore.store.clearAll() // the settings store outlives the test's app

    private val locale = Locale.getDefault()

    @After
    fun forgetLanguage() {
        CacheStore.store.clearAll()
        Locale.setDefault(locale)
    }

    private fun open(firstRun: Boolean) = screen(firstRun, withViewModel = false).getBinding() as ActivityLanguageBinding

    private fun screen(firstRun: Boolean, withViewModel: Boolean): LanguageActivity {
        val intent = Intent(app, LanguageActivity::class.java)
        if (firstRun) intent.putExtra("", true)
        val controller = Robolectric.buildActivity(LanguageActivity::class.java, intent)
        // the view model in the place of Hilt's factory, which stops at the hidden keys (reflection, test only)
        if (withViewModel) LanguageActivity::class.java.getDeclaredField("viewModelDelegate\$delegate")
            .apply { isAccessible = true }.set(controller.get(), lazyOf(LanguageViewModel(app)))
        val screen = controller.setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return screen
    }

    /** On the first run, the language picked in the list and saved is the screens' locale, and the guide follows. */
    @Test
    fun pickedLanguageIsSavedAndTheGuideFollows() {
        val screen = screen(firstRun = true, withViewModel = true)
        val list = (screen.getBinding() as ActivityLanguageBinding).recyclerView
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tv_language_name)!!.text == app.getString(R.string.Japanese) }
        row.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(LanguageType.JA, screen.viewModelDelegate.languages.single { it.enabled }.language)

        (screen.getBinding() as ActivityLanguageBinding).contentLayout.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(LanguageType.JA.str, CacheStore.getLanguage(app))
        assertEquals(GuideActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        assertTrue(screen.isFinishing)
        val next = Robolectric.buildActivity(SettingActivity::class.java).get() // attached: its base context wraps the locale
        assertEquals("ja", next.resources.configuration.locales[0].language)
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
