package com.me.aichat.ui.settings

import android.Manifest
import android.app.Application
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.inject.ActivityInjector
import com.me.aichat.TestApp
import com.me.aichat.ui.alarm.AlarmListActivity
import com.me.aichat.ui.language.LanguageActivity
import com.me.aichat.ui.report.ReportActivity
import com.me.aichat.ui.subscription.SubscriptionActivity
import com.me.aichat.ui.web.EmptyWebActivity
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class SettingActivityTest {

    /**
     * Each settings entry opens its screen with its extras (the keys are hidden and read ""), and back
     * closes settings. The screen itself stops at its view model (Hilt's view-model keys), so the
     * activity is attached and injected by the app's injector (kind 19) without being created.
     */
    @Test
    fun entriesOpenTheirScreens() {
        val activity = Robolectric.buildActivity(SettingActivity::class.java).get()
        ActivityInjector(activity, 19).onContextAvailable(activity)
        val expected = listOf(
            0 to (SubscriptionActivity::class.java to 1),
            1 to (LanguageActivity::class.java to false),
            2 to (ReportActivity::class.java to 1),
            3 to (EmptyWebActivity::class.java to ""),
            4 to (EmptyWebActivity::class.java to ""),
            5 to (EmptyWebActivity::class.java to activity.settingsRepository.configPath),
            8 to (AlarmListActivity::class.java to null),
            10 to (AlarmListActivity::class.java to null),
        )
        for ((index, screen) in expected) {
            SettingClickAction(activity, index)()
            val started = shadowOf(activity).nextStartedActivity
            assertEquals("entry $index", screen.first.name, started.component!!.className)
            assertEquals("entry $index", screen.second, started.extras?.get(""))
        }
        assertFalse(activity.isFinishing)
        SettingClickAction(activity, 6)()
        assertTrue(activity.isFinishing)
    }

    /**
     * Refresh asks for the notification-permission guide while the permission is missing; once it is
     * granted after the screen asked for it, the view model reports it once and clears the request.
     */
    @Test
    fun notificationPermissionIsGuidedThenReported() {
        val app = RuntimeEnvironment.getApplication()
        val store = ViewModelStore()
        val viewModel = ViewModelProvider(store, viewModelFactory {
            initializer { NotifyPermissionViewModel(app) }
        })[NotifyPermissionViewModel::class.java]
        try {
            viewModel.onEvent(NotifyPermissionViewModel.Event.Refresh)
            assertTrue(viewModel.permissionNotifyUiState.value.showAlarmPermissionGuideNative)

            grantHiddenPermission(app)
            viewModel.permissionGranted = true
            val event = runBlocking {
                val next = async(start = CoroutineStart.UNDISPATCHED) { viewModel.eventFlow.first() }
                viewModel.onEvent(NotifyPermissionViewModel.Event.Refresh)
                assertFalse(viewModel.permissionNotifyUiState.value.showAlarmPermissionGuideNative)
                withTimeout(5_000) { next.await() }
            }
            assertEquals(NotifyPermissionViewModel.Event.PermissionGranted, event)
            assertFalse(viewModel.permissionGranted)
        } finally {
            store.clear()
        }
    }

    // the permission's name is hidden (reads ""): grant that name
    private fun grantHiddenPermission(app: Application) = shadowOf(app).grantPermissions("")
}
