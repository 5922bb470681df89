package com.me.aichat.ui.alarm

import alarm.AlarmScheduler
import android.os.Looper
import app.alarm.AlarmRepository
import app.chat2.RoleChatRepository
import app.role.loader.RoleConfigSync
import com.me.aichat.R
import com.me.aichat.TestApp
import com.me.aichat.repository.timepicker.ui.viewmodel.TimePickerViewModel
import com.me.aichat.ui.alarm.vm.AlarmSettingViewModel
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.util.TimeZone
import keywords.IntAtom
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uievent.AlarmDeleted

/**
 * The alarm setting's view model (J17), built from the app's singletons as its Hilt factory builds it
 * (LambdaDispatcher kind 10); the screen itself stops at Hilt's view-model keys. Saving an alarm that
 * passes these checks reaches the alarm table, which stops here: the database's name is hidden.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class AlarmSettingViewModelTest {
    private fun newAlarm(): AlarmSettingViewModel {
        val app = RuntimeEnvironment.getApplication() as TestApp
        val component = app.component
        return AlarmSettingViewModel(
            -1L,
            component.themeManager.get() as AlarmRepository,
            component.adProvider.get() as RoleConfigSync,
            component.guideCoordinator.get() as RoleChatRepository,
            component.launcherState.get() as AlarmScheduler,
            app
        ).also { shadowOf(Looper.getMainLooper()).idle() }
    }

    /** A new alarm repeats on all seven days; toggling a day switches that day only, in the mask it is saved with. */
    @Test
    fun newAlarmRepeatsDailyAndTogglesOneDay() {
        val viewModel = newAlarm()
        assertEquals((0..6).toList(), viewModel.getWeekdays().filter { it.enabled }.map { it.count })
        viewModel.onRepeatDayToggle(2)
        assertEquals(listOf(0, 1, 3, 4, 5, 6), viewModel.getWeekdays().filter { it.enabled }.map { it.count })
        assertEquals(0b1111011, viewModel.toRepeatMask(viewModel.getWeekdays()).mask)
        viewModel.onRepeatDayToggle(2)
        assertEquals(0b1111111, viewModel.toRepeatMask(viewModel.getWeekdays()).mask)
    }

    /** Saving with no repeat day asks for one (nothing saved); deleting an alarm never saved just closes the screen. */
    @Test
    fun saveWithoutADayAsksForOneAndDeleteOfANewAlarmCloses() {
        val viewModel = newAlarm()
        repeat(7) { viewModel.onRepeatDayToggle(it) }
        assertTrue(viewModel.getWeekdays().none { it.enabled })
        val messages = runBlocking {
            val got = async(start = CoroutineStart.UNDISPATCHED) { viewModel.messages.take(2).toList() }
            viewModel.saveAlarm()
            viewModel.deleteAlarm()
            got.await()
        }
        assertEquals(listOf(IntAtom(R.string.Please_choose_at_least_one_repeat_day), AlarmDeleted), messages)
    }

    /** The time picker opens on the half of the day it is now: PM from noon, AM from midnight. */
    @Test
    fun timePickerOpensOnTheCurrentHalfOfTheDay() {
        val zone = TimeZone.getDefault()
        try {
            for ((hour, period) in listOf(12 to 1, 0 to 0)) {
                val offset = Math.floorMod(hour - ZonedDateTime.now(ZoneOffset.UTC).hour + 12, 24) - 12
                TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(offset)))
                assertEquals("hour $hour", period, TimePickerViewModel().state.value!!.periodIndex)
            }
        } finally {
            TimeZone.setDefault(zone)
        }
    }
}
