package com.me.aichat.awake

import alarm.AlarmScheduler
import android.app.AlarmManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import app.settings.CacheStore
import com.google.gson.Gson
import com.me.aichat.TestApp
import com.me.aichat.awake.account.AccountSynchronizationService
import com.me.aichat.awake.core.MyJobService
import com.me.aichat.awake.core.UnknownService
import com.me.aichat.dataclass.notify.ShowTimeConfig
import java.util.Calendar
import org.junit.Assert.assertEquals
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

@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class BackgroundTest {
    private val app get() = RuntimeEnvironment.getApplication() as TestApp

    /**
     * A sync of the app's account finds the stored show times are of another day and re-arms an alarm for each one
     * still ahead today. (The day string's format is hidden, so today reads "": the stored day is set to another.)
     */
    @Test
    fun syncRearmsTheShowTimes() {
        val now = Calendar.getInstance()
        val shownYesterday = ShowTimeConfig(true).data.map { it.copy(showState = true) }
        CacheStore.store.encode(CacheStore.showTimeConfigKey, Gson().toJson(ShowTimeConfig("yesterday", shownYesterday)))
        val service = Robolectric.buildService(AccountSynchronizationService::class.java).create().get()
        assertNotNull(service.onBind(Intent("android.content.SyncAdapter")))
        service.syncAdapter.onPerformSync(null, null, null, null, null)
        val hour = now.get(Calendar.HOUR_OF_DAY)
        val set = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms.size
        // a show time in this very minute (hh:00) is on the edge: it may or may not count as ahead
        val ahead = ShowTimeConfig(true).data.count { it.hour > hour }
        val onEdge = if (now.get(Calendar.MINUTE) == 0) ShowTimeConfig(true).data.count { it.hour == hour } else 0
        assertTrue(set in ahead..ahead + onEdge)
    }

    /** The keep-alive job starts with its schedulers injected and keeps running until the system stops it. */
    @Test
    fun keepAliveJobStartsAndStops() {
        val job = Robolectric.buildService(MyJobService::class.java).create().get()
        assertTrue(job.onStartJob(null))
        assertTrue(job.onStopJob(null))
    }

    /**
     * The fallback alarm's service (UnknownService) resolves its Hilt component from the app component, then stops
     * itself at once, not sticky and arming nothing itself: the re-arming is the app's start-up. (scheduleFallback
     * leaves its pending intent but sets no alarm: the alarm service's name is hidden, so it has no AlarmManager.)
     */
    @Test
    fun fallbackServiceWakesTheAppAndStopsAtOnce() {
        (app.component.launcherState.get() as AlarmScheduler).scheduleFallback()
        val flags = PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE
        val pending = PendingIntent.getService(app, -10, Intent(app, UnknownService::class.java), flags)
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        assertNull(alarms.nextScheduledAlarm)

        val controller = Robolectric.buildService(UnknownService::class.java, shadowOf(pending).savedIntent).create()
        val service = controller.get()
        assertNotNull(service.generatedComponent())
        assertNull(service.onBind(null))
        assertEquals(Service.START_NOT_STICKY, service.onStartCommand(shadowOf(pending).savedIntent, 0, 1))
        assertTrue(shadowOf(service).isStoppedBySelf)
        assertNull(alarms.nextScheduledAlarm)
    }
}
