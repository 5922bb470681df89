package com.me.aichat.common.view.dialog

import android.os.Looper
import android.widget.Button
import androidx.fragment.app.FragmentActivity
import app.settings.CacheStore
import com.me.aichat.R
import com.me.aichat.TestApp
import com.me.aichat.common.ToastHelper
import com.me.aichat.ui.main.MainActionHandler
import com.me.aichat.ui.main.MainActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * The rating dialog as MainActionHandler(4) opens it, with the main screen's two follow-ups (store page,
 * thank-you toast). MainActivity stops at Hilt's view-model factory, so it is only attached here and its
 * toast helper is the component's.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class RatingDialogTest {
    private val app get() = RuntimeEnvironment.getApplication() as TestApp

    private fun main() = Robolectric.buildActivity(MainActivity::class.java).get().apply {
        appPrefs = app.component.workerFactory.get() as ToastHelper
    }

    private fun open(main: MainActivity): RatingDialogFragment {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = RatingDialogFragment().apply {
            callback = MainActionHandler(main, 5)
            listener = MainActionHandler(main, 6)
        }
        dialog.show(host.supportFragmentManager, "rating")
        shadowOf(Looper.getMainLooper()).idle()
        return dialog
    }

    /** Five stars and submit: the button offers Google Play, the store page opens for this app and the dialog closes. */
    @Test
    fun fiveStarsOpenTheStorePage() {
        val main = main()
        val dialog = open(main)
        val view = dialog.requireView()
        val submit = view.requireViewById<Button>(R.id.bv_submit)
        view.requireViewById<android.view.View>(R.id.iv_start_4).performClick()
        // the stars answer only after they have faded in (another star: one button drops taps 200 ms apart)
        assertFalse(submit.text.toString() == app.getString(R.string.rate))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        view.requireViewById<android.view.View>(R.id.iv_start_5).performClick()
        assertEquals(app.getString(R.string.Rate_on_Google), submit.text.toString())
        submit.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val store = shadowOf(main).nextStartedActivity
        assertNotNull(store)
        assertTrue(store.data.toString().endsWith(app.packageName))
        assertFalse(dialog.isAdded)
    }

    /** Fewer stars thank the user instead; submit without stars does nothing; closing puts the next ask off. */
    @Test
    fun lowRatingThanksAndCloseDefers() {
        val main = main()
        val dialog = open(main)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val view = dialog.requireView()
        val submit = view.requireViewById<Button>(R.id.bv_submit)
        view.requireViewById<android.view.View>(R.id.iv_start_3).performClick()
        assertEquals(app.getString(R.string.rate), submit.text.toString())
        submit.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(app.getString(R.string.Thank_you_for_your_rating), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(main).nextStartedActivity)
        assertFalse(dialog.isAdded)

        val second = open(main)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        second.requireView().requireViewById<Button>(R.id.bv_submit).performClick()
        assertTrue(second.isAdded)
        val before = System.currentTimeMillis()
        second.requireView().requireViewById<android.view.View>(R.id.iv_close).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(second.isAdded)
        assertTrue(CacheStore.store.decodeLong(CacheStore.timestampKey) >= before + 86_400_000L)
    }
}
