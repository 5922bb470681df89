package com.me.aichat.notification

import android.app.AlarmManager
import android.app.NotificationManager
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.RemoteViews
import android.widget.TextView
import app.compose.state.Timecode
import app.settings.CacheStore
import com.me.aichat.R
import com.me.aichat.TestApp
import com.me.aichat.dataclass.notify.CommonContent
import com.me.aichat.dataclass.notify.CommonContentData
import com.me.aichat.dataclass.notify.DescribeAndNotifyId
import com.me.aichat.dataclass.notify.DirectionType
import com.me.aichat.dataclass.notify.ExitAppData
import com.me.aichat.dataclass.notify.ImageConfig
import com.me.aichat.dataclass.notify.ListContent
import com.me.aichat.dataclass.notify.Sex
import com.me.aichat.dataclass.notify.ShowTimeConfig
import com.me.aichat.dataclass.notify.ShowTimeData
import com.me.aichat.dataclass.notify.ShowTimeType
import com.me.aichat.ui.launcher.LauncherActivity
import java.util.Calendar
import model.StreamSpec
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assume.assumeFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class NotificationJobTest {
    private val app get() = RuntimeEnvironment.getApplication() as TestApp
    private val alarms get() = shadowOf(app.getSystemService(AlarmManager::class.java))

    /**
     * A show time still ahead today gets an alarm (one already past does not); when it rings, the receiver takes
     * the role content and opens the chat channel. The content's file name is hidden, so the content is handed to
     * the service as the receiver would have read it; the post itself stops at the hidden image addresses.
     */
    @Test
    fun showTimeAlarmReachesTheReceiver() {
        val now = Calendar.getInstance()
        assumeFalse(now.get(Calendar.MINUTE) == 59 && now.get(Calendar.HOUR_OF_DAY) == 23)
        assumeFalse(now.get(Calendar.MINUTE) == 0 && now.get(Calendar.HOUR_OF_DAY) == 0)
        val service = app.component.analyticsTracker.get() as NotificationService
        val late = ShowTimeData(key = 7, hour = 23, minute = 59, type = ShowTimeType.notification)
        val early = ShowTimeData(key = 8, hour = 0, minute = 0, type = ShowTimeType.notification)
        service.applyShowTimeConfig(ShowTimeConfig("today", listOf(late, early)))
        assertEquals(listOf(7, 8), CacheStore.getShowTimeConfig().data.map { it.key })
        val scheduled = alarms.scheduledAlarms
        assertEquals(1, scheduled.size)

        fun content(direction: DirectionType) = CommonContent(listOf(CommonContentData(
            modelId = 3, type = 1, sex = Sex.female,
            content = ListContent(
                listOf(DescribeAndNotifyId("Miss me?", 11)),
                listOf(ImageConfig("a.png", "m.png", direction)),
            ),
        )))
        val ring = shadowOf(scheduled[0].operation).savedIntent
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        service.commonContent = content(DirectionType.horizontal) // no upright image: nothing to post
        NotificationReceiver().onReceive(app, ring)
        assertEquals(0, notifications.notificationChannels.size)
        service.commonContent = content(DirectionType.vertical)
        NotificationReceiver().onReceive(app, ring)
        assertEquals(1, notifications.notificationChannels.size)
        assertNull(service.commonContent)
    }

    /** Once the user has left the app, reminders are set for 15 and 60 minutes after the exit. */
    @Test
    fun exitRemindersAreScheduled() {
        val service = app.component.analyticsTracker.get() as NotificationService
        val exit = System.currentTimeMillis()
        CacheStore.saveExitAppData(ExitAppData(3, 0L, exit))
        service.scheduleExitReminders()
        assertEquals(listOf(exit + 900_000L, exit + 3_600_000L), alarms.scheduledAlarms.map { it.triggerAtTime }.sorted())
    }

    /** The views a notification shows, as the system applies its RemoteViews. */
    private fun RemoteViews.shown(): View = apply(app, FrameLayout(app))

    /**
     * The alarm notification shows the app name, the alarm's time, its title and its remark, or "It's the time you
     * set" when it has none; a tap anywhere on it opens the launcher.
     */
    @Test
    fun alarmNotificationShowsTheAlarm() {
        val helper = app.component.subscriptionManager.get() as NotificationHelper
        fun alarm(remark: String) = Timecode(StreamSpec(4, 7, 5, "Wake up", remark, 2, 0, 0, true, false, false, "", 0))
        fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

        val view = helper.buildAlarmView(alarm("Run"), 4).shown()
        assertEquals(listOf("AI Chat", "07:05", "Wake up", "Run"), listOf(R.id.notification_title,
            R.id.notification_time, R.id.notification_alarm_title, R.id.notification_remark).map { view.text(it) })
        assertEquals(R.id.notify_root, view.id)
        assertTrue(view.performClick())
        assertEquals(LauncherActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
        assertEquals("It's the time you set", helper.buildAlarmView(alarm(""), 4).shown().text(R.id.notification_remark))
    }

    /** The permanent notification's three shortcuts (two model chats, the roles) each open the launcher screen. */
    @Test
    fun permanentNotificationShortcutsOpenTheLauncher() {
        val helper = app.component.subscriptionManager.get() as NotificationHelper
        val provider = Class.forName("com.me.aichat.notification.NotificationProvider")
            .getDeclaredConstructor(NotificationHelper::class.java, Int::class.javaPrimitiveType)
            .apply { isAccessible = true }
            .newInstance(helper, 1) as () -> Any
        val view = (provider() as RemoteViews).shown()
        for (shortcut in listOf(R.id.lv_gpt, R.id.lv_ds, R.id.lv_role)) {
            assertTrue(view.findViewById<View>(shortcut).performClick())
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(LauncherActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
        }
    }
}
