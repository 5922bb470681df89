package com.me.aichat.awake

import android.app.AlarmManager
import android.content.Intent
import app.settings.CacheStore
import com.google.gson.Gson
import com.me.aichat.TestApp
import com.me.aichat.awake.account.AccountSynchronizationService
import com.me.aichat.awake.core.MyJobService
import com.me.aichat.dataclass.notify.ShowTimeConfig
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
}
