package com.me.aichat.awake

import alarm.AlarmScheduler
import alarm.AlarmScheduler2
import android.content.Context
import android.content.IntentFilter
import android.os.Looper
import app.compose.state.Timecode
import app.settings.CacheStore
import com.me.aichat.TestApp
import com.me.aichat.awake.alarm.receiver.MyAlarmReceiver
import java.util.concurrent.TimeUnit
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
 * An alarm's broadcasts reaching MyAlarmReceiver and AlarmScheduler2 (J18). Ringing an alarm first
 * reads it from the alarm table, which stops here (the database's name is hidden).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class MyAlarmReceiverTest {
    private val app = RuntimeEnvironment.getApplication() as TestApp
    private val ringer = app.component.dialogController.get() as AlarmScheduler2

    /** The broadcast AlarmScheduler sends after cancelling an alarm makes MyAlarmReceiver reload the due list from its saved copy. */
    @Test
    fun cancelBroadcastReloadsTheDueList() {
        val saved = hashMapOf(4L to 1_900_000_000_000L, 9L to 1_900_000_060_000L)
        CacheStore.saveAlarmQueue(saved)
        val receiver = MyAlarmReceiver()
        // the receiver as the manifest declares it, listening for the (hidden, "") action of that broadcast
        app.registerReceiver(receiver, IntentFilter(""), Context.RECEIVER_NOT_EXPORTED)
        val scheduler = app.component.launcherState.get() as AlarmScheduler
        scheduler.cancelAlarm(Timecode(StreamSpec(4, 7, 30, "", "", 1001, 1, 0, true, true, false, "", 0L)))
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(shadowOf(receiver).originalPendingResult).future.get(5, TimeUnit.SECONDS)
        assertEquals(saved, ringer.scheduledTimes)
    }

    /** fireDue leaves alarms not yet due; the earliest due one leaves the due list before it is rung. */
    @Test
    fun onlyTheEarliestDueAlarmIsTaken() {
        val now = System.currentTimeMillis()
        ringer.scheduledTimes = hashMapOf(1L to now + 3_600_000L, 2L to now + 7_200_000L)
        runBlocking { ringer.fireDue() }
        assertEquals(setOf(1L, 2L), ringer.scheduledTimes.keys)

        ringer.scheduledTimes = hashMapOf(1L to now + 3_600_000L, 3L to now - 60_000L, 5L to now - 1_000L)
        runCatching { runBlocking { ringer.fireDue() } } // ringing alarm 3 stops at the alarm table
        assertEquals(setOf(1L, 5L), ringer.scheduledTimes.keys)
    }
}
