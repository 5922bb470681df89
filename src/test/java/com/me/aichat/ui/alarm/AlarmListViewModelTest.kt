package com.me.aichat.ui.alarm

import alarm.AlarmScheduler
import app.alarm.AlarmRepository
import app.chat2.RoleChatRepository
import com.me.aichat.TestApp
import com.me.aichat.ui.alarm.vm.AlarmListViewModel
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The alarm list's view model (J16), built from the app's singletons; the list screen stops at Hilt's
 * view-model keys, and its pages of alarms at the alarm table (the database's name is hidden).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class AlarmListViewModelTest {
    /** The list's add button (-1) and a tapped alarm (its id) reach the stream the list screen opens the alarm setting from. */
    @Test
    fun editRequestsReachTheListScreen() {
        val component = (RuntimeEnvironment.getApplication() as TestApp).component
        val viewModel = AlarmListViewModel(
            component.themeManager.get() as AlarmRepository,
            component.guideCoordinator.get() as RoleChatRepository,
            component.launcherState.get() as AlarmScheduler
        )
        val opened = runBlocking {
            val got = async(start = CoroutineStart.UNDISPATCHED) { viewModel.updates.take(2).toList() }
            viewModel.editEvents.emit(-1L)
            viewModel.editEvents.emit(5L)
            got.await()
        }
        assertEquals(listOf(-1L, 5L), opened)
    }
}
