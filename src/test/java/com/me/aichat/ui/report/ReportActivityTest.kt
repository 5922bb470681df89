package com.me.aichat.ui.report

import android.content.Intent
import android.os.Looper
import android.view.View
import com.me.aichat.R
import com.me.aichat.TestApp
import app.inject.ReportActivityGetter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * The report/feedback screen as Settings opens it (type 1 under the hidden extra key). From a chat
 * (type 0) the message id and the type share that hidden key, and loading the messages stops at the
 * hidden database name.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class ReportActivityTest {
    private fun feedbackScreen(): ReportActivity {
        val screen = Robolectric.buildActivity(ReportActivity::class.java, Intent().putExtra("", 1)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return screen
    }

    /** The submit button's action (the button debounces clicks by wall-clock time, so repeated clicks run it directly). */
    private fun submit(screen: ReportActivity) {
        ReportActivityGetter(screen, 6).invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Feedback from Settings: without the message section, a text of 10 characters is sent (logged) with a thank-you toast. */
    @Test
    fun feedbackFromSettingsIsSubmitted() {
        val screen = feedbackScreen()
        assertEquals(View.GONE, screen.binding.contentLayout.visibility)
        screen.binding.inputText.setText("The replies stop too early")
        screen.binding.submitButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(screen.getString(R.string.Feedback_submitted_successfully), ShadowToast.getTextOfLatestToast())
        assertTrue(screen.isFinishing)
    }

    /** Nothing is sent without a reason or text, nor with 1 to 9 characters; a chosen reason alone is enough. */
    @Test
    fun reportNeedsAReasonOrTenCharacters() {
        val screen = feedbackScreen()
        submit(screen)
        assertEquals(screen.getString(R.string.Cannot_send_without_selecting_a_complaint_reason), ShadowToast.getTextOfLatestToast())
        assertEquals(1, ShadowToast.shownToastCount())

        screen.binding.inputText.setText("Too short")
        submit(screen)
        assertEquals(screen.getString(R.string.Submit_failed_please_enter_at_least_10_characters), ShadowToast.getTextOfLatestToast())

        screen.binding.linear2.performClick()
        assertEquals(screen.getString(R.string.there_are_pornographic_obscene_vulgar_and_other_inappropriate_content), screen.selectedReason)
        submit(screen)
        assertEquals(screen.getString(R.string.Submit_failed_please_enter_at_least_10_characters), ShadowToast.getTextOfLatestToast())
        assertFalse(screen.isFinishing)
        assertEquals(3, ShadowToast.shownToastCount())

        screen.binding.inputText.setText("")
        submit(screen)
        assertEquals(screen.getString(R.string.Feedback_submitted_successfully), ShadowToast.getTextOfLatestToast())
        assertTrue(screen.isFinishing)
    }
}
