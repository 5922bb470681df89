package com.me.aichat.common.view.dialog

import android.content.Intent
import app.input.ViewFinder
import com.hjq.permissions.XXPermissions
import com.me.aichat.TestApp
import com.me.aichat.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The permission prompt (PermissionDialog) gets its PermissionsStateViewModel from the view-model factory,
 * where it stops (Hilt's keys are hidden; the dialog also has no Hilt base), and the permission names are
 * hidden: this tests its view model, built as the factory would, up to that point.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class PermissionPromptTest {
    /** Nothing granted: both switches of the prompt read off; going on sends the user to the main screen with the pending action. */
    @Test
    fun statesReadOffAndGoOnToMain() {
        val app = RuntimeEnvironment.getApplication()
        assertFalse(XXPermissions.isGranted(app, "", "")) // what MainActivity asks before it shows the prompt
        val viewModel = PermissionsStateViewModel(app)
        viewModel.accessibilityStateFlow.value = true
        viewModel.overlayStateFlow.value = true
        viewModel.updatePermissionStates()
        assertFalse(viewModel.accessibilityStateFlow.value)
        assertFalse(viewModel.overlayStateFlow.value)

        viewModel.isPermissionGranted = true
        PermissionsStateViewModel.launchMainActivity(viewModel, "alarm")
        assertFalse(viewModel.isPermissionGranted)
        assertEquals("alarm", ViewFinder.lastAction)
        val started = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component?.className)
        val flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        assertEquals(flags, started.flags and flags)
    }
}
