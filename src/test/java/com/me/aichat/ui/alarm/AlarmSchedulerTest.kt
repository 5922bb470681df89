package com.me.aichat.ui.alarm

import alarm.AlarmScheduler
import android.app.AlarmManager
import app.compose.state.Timecode
import com.me.aichat.TestApp
import com.me.aichat.awake.alarm.receiver.MyAlarmReceiver
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import kotlinx.coroutines.runBlocking
import model.StreamSpec
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * AlarmScheduler as the alarm setting calls it (J17). The name of the system service it asks for is
 * hidden (reads ""), which gives no AlarmManager: each test hands it the platform's AlarmManager in
 * that lazy's place, so the rest of the chain can be checked on Robolectric's ShadowAlarmManager.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class AlarmSchedulerTest {
    private val app = RuntimeEnvironment.getApplication() as TestApp
    private val alarmManager = app.getSystemService(AlarmManager::class.java)
    private val scheduler = (app.component.launcherState.get() as AlarmScheduler).also { scheduler ->
        AlarmScheduler::class.java.getDeclaredField("alarmManager\$delegate").apply { isAccessible = true }
            .set(scheduler, lazyOf(alarmManager))
    }

    private fun alarm(id: Long, hour: Int, minute: Int, vararg days: LocalDate) = Timecode(
        StreamSpec(id, hour, minute, "Wake up", "", 1001, days.fold(0) { mask, day -> mask or (1 shl day.dayOfWeek.ordinal) },
            0, true, true, false, "", 0L)
    )

    /** The minute (epoch minutes) of [date] at [time], one minute early as the scheduler sets it. */
    private fun minuteBefore(date: LocalDate, time: LocalTime) =
        LocalDateTime.of(date, time).minusMinutes(1).atZone(ZoneId.systemDefault()).toEpochSecond() / 60

    /** A switched-on alarm is set on AlarmManager (exact, waking) a minute before its next ring, for MyAlarmReceiver with its id. */
    @Test
    fun enabledAlarmIsSetOnAlarmManager() {
        val tomorrow = LocalDate.now().plusDays(1)
        runBlocking { scheduler.scheduleAlarm(alarm(7, 12, 0, tomorrow)) }
        val set = shadowOf(alarmManager).scheduledAlarms.single()
        assertEquals(AlarmManager.RTC_WAKEUP, set.type)
        assertTrue(set.isAllowWhileIdle)
        assertEquals(minuteBefore(tomorrow, LocalTime.NOON), set.triggerAtTime / 60_000)
        val fired = shadowOf(set.operation).savedIntent
        assertEquals(MyAlarmReceiver::class.java.name, fired.component!!.className)
        assertEquals(7L, fired.getLongExtra("", -1L))
    }

    /** A repeating alarm whose time has passed today rings next on a chosen day, never on a day left out. */
    @Test
    fun passedAlarmMovesToTheNextChosenDay() {
        val today = LocalDate.now()
        scheduler.computeNextTrigger(alarm(1, 0, 0, today))
        scheduler.computeNextTrigger(alarm(2, 0, 0, today, today.plusDays(2)))
        val byId = shadowOf(alarmManager).scheduledAlarms.associateBy { shadowOf(it.operation).savedIntent.getLongExtra("", -1L) }
        assertEquals(minuteBefore(today.plusDays(7), LocalTime.MIDNIGHT), byId.getValue(1L).triggerAtTime / 60_000)
        assertEquals(minuteBefore(today.plusDays(2), LocalTime.MIDNIGHT), byId.getValue(2L).triggerAtTime / 60_000)
    }

    /** An alarm due within two minutes is rung at once by a broadcast to MyAlarmReceiver, not set on AlarmManager. */
    @Test
    fun alarmDueWithinTwoMinutesRingsAtOnce() {
        val soon = LocalDateTime.now().plusMinutes(1)
        scheduler.computeNextTrigger(alarm(3, soon.hour, soon.minute, *Array(7) { LocalDate.now().plusDays(it.toLong()) }))
        assertTrue(shadowOf(alarmManager).scheduledAlarms.isEmpty())
        val sent = shadowOf(app).broadcastIntents.single()
        assertEquals(MyAlarmReceiver::class.java.name, sent.component!!.className)
        assertEquals(3L, sent.getLongExtra("", -1L))
    }

    /** Cancelling an alarm takes it off AlarmManager and tells MyAlarmReceiver (with an action) to reload the due list. */
    @Test
    fun cancelledAlarmLeavesAlarmManager() {
        val alarm = alarm(4, 12, 0, LocalDate.now().plusDays(1))
        scheduler.computeNextTrigger(alarm)
        scheduler.cancelAlarm(alarm)
        assertTrue(shadowOf(alarmManager).scheduledAlarms.isEmpty())
        val sent = shadowOf(app).broadcastIntents.single()
        assertEquals(MyAlarmReceiver::class.java.name, sent.component!!.className)
        assertEquals("", sent.action)
        assertEquals(4L, sent.getLongExtra("", -1L))
    }
}
