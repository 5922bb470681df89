/*
 * Keeps a map from alarm id to its next due time in milliseconds, guarded by a coroutine mutex,
 * and turns due entries into an alarm screen or a notification. Entries are added by the
 * StreamSpec extension, replaced as a whole by loadScheduled, and removed by fireDue, which takes
 * the earliest entry, drops it and hands it to FireDueLambda on the IO dispatcher. showAlarm
 * builds the launch intent and deletes the alarm from the repository. It then resets or
 * reschedules the alarm, and either starts AlarmShowActivity when a permission check passes or
 * posts a full-screen or plain notification.
 */
package alarm

import android.content.Intent
import android.icu.util.Calendar
import android.os.Build
import android.os.Bundle
import android.util.Log
import app.alarm.AlarmRepository
import app.alarm.ResetAlarmLambda
import app.compose.initMMKV
import app.compose.state.Timecode
import app.db.CursorUtil
import logging.Logger2
import app.logging.LogWriter
import app.proxy.StringDecoder
import app.settings.CacheStore
import com.hjq.permissions.XXPermissions
import com.me.aichat.Hilt_MyApplication
import com.me.aichat.common.ActivityStack
import com.me.aichat.notification.ActivityNotificationCoroutine
import com.me.aichat.notification.AvatarNotificationCoroutine
import com.me.aichat.notification.NotificationHelper
import com.me.aichat.ui.alarm.AlarmShowActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import model.StreamSpec

/**
 * 闹铃调度：维护预约列表，到点时拉起闹铃界面或弹出通知。
 */
class AlarmScheduler2 (
    private val context: Hilt_MyApplication,
    private val notifier: NotificationHelper,
    val repository: AlarmRepository,
    private val reminderStore: AlarmScheduler,
) {
    val tag: String by lazy { javaClass.simpleName }

    /**
     * 保护预约列表的互斥锁。
     */
    val mutex: Mutex = Mutex()
    /**
     * 预约列表
     * key=闹铃ID，value=下一次触发的时间戳（毫秒）
     */
    var scheduledTimes: HashMap<Long, Long> = LinkedHashMap()
    /**
     * Writes or overwrites the time for id, so scheduling the same id twice keeps only the later
     * time; callers wrap it in mutex because the map is a plain LinkedHashMap.
     */
    private val onAlarmFired: (Long, Long) -> Unit = { id, time ->
        scheduledTimes[id] = time
    }

    /**
     * Sets today's hour to width and minute to height, e.g. width 7, height 30 gives 07:30, and
     * with useOffset and mode 15 gives 07:45; add carries over, so 23:50 plus 15 becomes 00:05 the
     * next day. A time already past stays today, so fireDue treats it as due at once.
     */
    suspend fun StreamSpec.scheduleAlarm(useOffset: Boolean) {
        val calendar = Calendar.getInstance().apply {
            timeInMillis = System.currentTimeMillis()
            set(Calendar.HOUR_OF_DAY, width)
            set(Calendar.MINUTE, height)
            if (useOffset) {
                add(Calendar.MINUTE, mode)
            }
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        mutex.withLock {
            onAlarmFired(id, calendar.timeInMillis)
        }
    }

    /** Puts [spec]'s next time of today (plus its added minutes when [force]) in the list of due alarms. */
    @JvmName("scheduleSpec")
    suspend fun scheduleAlarm(spec: StreamSpec?, force: Boolean) {
        // A null spec leaves the list unchanged.
        spec?.scheduleAlarm(force)
    }

    /** Takes the alarm [alarmId]'s time out of the list of due alarms (the alarm screen was closed). */
    suspend fun stopAlarmTimeSync(alarmId: Long) {
        AlarmTimeSync(this, alarmId).run()
    }

    suspend fun showAlarm(alarmId: Long) {
        initMMKV(context)
        val bundle = Bundle(0)
        // The boolean extra is true when no activity is on the stack or the only one is
        // AlarmShowActivity, and false otherwise.
        val e = ActivityStack.activityStack.isEmpty()
        if (e) {
            bundle.putBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
        } else {
            if (ActivityStack.activityStack.size == 1 && ActivityStack.hasActivity(AlarmShowActivity::class.java)) {
                bundle.putBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
            } else {
                bundle.putBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
            }
        }
        val intent = Intent(context, AlarmShowActivity::class.java).apply {
            // NEW_TASK is required because the activity is started from an application context
            // rather than an activity.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
            putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), alarmId)
            this.putExtras(bundle)
        }
        // The alarm is deleted from the repository before anything is shown; a null result skips
        // resetting and rescheduling, and leaves only the screen launch or the error log below.
        val alarmModel = repository.deleteAlarm(alarmId)

        if (alarmModel != null) {
            // For a non-zero mode, ResetAlarmLambda runs on the IO dispatcher and this call
            // suspends until it finishes.
            if (alarmModel.mode != 0) {
                withContext(
                    Dispatchers.IO,
                    ResetAlarmLambda(repository, alarmId)
                )
            }
            val stream = Timecode(alarmModel)
            // The time is built from the model's Timecode; daysUntil measures how far ahead the
            // next occurrence is, and only a positive count is added to calendar field 7 and
            // booked as an exact alarm.
            val calendar: Calendar = Calendar.getInstance().apply {
                timeInMillis = System.currentTimeMillis()
                set(Calendar.MINUTE, stream.seconds)
                set(Calendar.HOUR_OF_DAY, stream.minutes)
            }
            val x = stream.handle.daysUntil(calendar)
            if (x > 0) {
                calendar.add(7, x)
                this.reminderStore.scheduleExactAlarm(stream.id, calendar)
            }
            val uri = this.reminderStore.loadAlarmImage(alarmModel.bitrate)
            if (uri != null) {
                CursorUtil.attachImage(this.context, uri)
            }
        }
        val y = XXPermissions.isGranted(
            this.context, StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
        )
        // With the permission granted, any open AlarmShowActivity is finished first so only the
        // new one remains; this path runs even when the model was null.
        if (y) {
            ActivityStack.finishActivities(AlarmShowActivity::class.java)
            this.context.startActivity(intent)
        } else if (alarmModel != null) {
            val stream2 = Timecode(alarmModel)
            // Before API 34 no runtime check for full-screen intents exists, so the flag is simply
            // true.
            val canAndroid14 = if (Build.VERSION.SDK_INT >= 34) {
                notifier.getNotificationManager().canUseFullScreenIntent()
            } else {
                true
            }
            val avatarId = stream2.id
            // The full-screen path creates the channel and passes the launch intent to
            // ActivityNotificationCoroutine on the main dispatcher; otherwise a plain notification
            // is posted only if the second permission is granted, else nothing is shown.
            if (canAndroid14) {
                val message = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                LogWriter.writeEncoded(byteArrayOf(), byteArrayOf(), Logger2, message)
                val channelName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                notifier.createNotificationChannel(channelName, notifier.getAppName())
                withContext(
                    Dispatchers.Main,
                    ActivityNotificationCoroutine(
                        notifier,
                        avatarId.toInt(),
                        intent,
                        channelName,
                        stream2
                    )
                )
            } else if (XXPermissions.isGranted(
                    this.context,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            ) {
                val channelName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                withContext(
                    Dispatchers.Main,
                    AvatarNotificationCoroutine(
                        notifier,
                        channelName,
                        stream2,
                        avatarId.toInt()
                    )
                )
            }
        } else {
            // Reached only when the permission is missing and the repository returned no model.
            Log.e(tag, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }
    /**
     * Removes id from the map; fireDue calls it while holding mutex.
     */
    val alarmCallback: (Long) -> Unit = { id ->
        scheduledTimes.remove(id)
    }

    suspend fun loadScheduled() {
        mutex.withLock {
            // Replaces the whole map with the cached copy, dropping entries scheduled before the
            // load.
            this.scheduledTimes = CacheStore.loadAlarmTimes()
        }
    }

    /**
     * 触发“最早到点”的闹铃（未到点则不处理）
     */
    suspend fun fireDue() {
        var alarmId: Long? = null
        var alarmTime: Long? =
            null
        mutex.withLock {
            // minByOrNull yields null on an empty map, which ends the call below.
            val entryWithMinTime = scheduledTimes.entries.minByOrNull { it.value }
            if (entryWithMinTime != null) {
                alarmId = entryWithMinTime.key
                alarmTime = entryWithMinTime.value
            }
        }
        if (alarmId == null || alarmTime == null) {
            return
        }
        val id = alarmId!!
        val time = alarmTime!!
        val now = System.currentTimeMillis()

        // Example: with {1→1000, 2→500} and now 800, id 2 is due and handled; id 1 waits for a
        // later call with now at least 1000. Only one alarm is handled per call.
        if (now < time) return  // 未到点，不处理

        // 到点或过期：从预约列表移除后，在 IO 线程处理该闹铃
        mutex.withLock {
            this.alarmCallback(id)
        }
        withContext(
            Dispatchers.IO,
            FireDueLambda(this, id)
        )
    }

}
