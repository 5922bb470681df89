/*
 * Turns saved alarms into exact AlarmManager wake-ups that deliver broadcasts to MyAlarmReceiver,
 * and cancels them again. scheduleAlarm routes each alarm by its isLiked flag: switched-on alarms
 * go through computeNextTrigger, which finds the next selected weekday and time, then on to
 * scheduleExactAlarm; the others are reset in the repository and cancelled. Scheduling and
 * cancelling both key the PendingIntent on the alarm id narrowed to Int, so they address the same
 * entry. rearm and schedule re-register every switched-on alarm, and scheduleFallback sets a
 * separate service wake-up.
 */
package alarm

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Intent
import android.icu.util.Calendar
import android.net.Uri
import android.os.Build
import app.alarm.AlarmRepository
import app.alarm.ResetAlarmLambda
import app.compose.state.Timecode
import app.datetime.DateTimeUtils
import app.proxy.StringDecoder
import app.role.loader.RoleConfigSync
import appfiles.AppPaths
import bits.BitFlags
import com.me.aichat.Hilt_MyApplication
import com.me.aichat.awake.alarm.receiver.MyAlarmReceiver
import com.me.aichat.awake.core.UnknownService
import app.coroutines.CoroutineLauncher
import app.coroutines.DispatcherProvider
import dispatch.IoDispatcher
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AlarmScheduler(
    val context: Hilt_MyApplication,
    val repository: AlarmRepository,
    val settings: AppPaths,
    private val roleRepository: RoleConfigSync
) {

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
        val alarmsDirName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val backupDirName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }
    private val tag by lazy { AlarmScheduler::class.java.simpleName }
    @JvmName("tagName")
    fun getTag(): String = tag
    /**
     * Is null when the service lookup gives nothing or something other than an AlarmManager. In
     * that case every alarmManager?. call here does nothing.
     */
    private val alarmManager by lazy { context.getSystemService(StringDecoder.decode(byteArrayOf(), byteArrayOf())) as? AlarmManager }
    private val baseDir by lazy { File(context.filesDir, StringDecoder.decode(byteArrayOf(), byteArrayOf())) }
    /**
     * Declared with = lazy rather than by, so these are Lazy<File> objects and callers must read
     * .value to get the directory.
     */
    val alarmsDir = lazy { File(baseDir, alarmsDirName) }
    val backupDir = lazy { File(baseDir, backupDirName) }

    fun scheduleExactAlarm(alarmId: Long, calendar: Calendar) {
        val alarmIntent = Intent(context, MyAlarmReceiver::class.java).apply {
            putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), alarmId)
        }

        tag
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        DateTimeUtils.formatDate(calendar.timeInMillis)

        val diff = calendar.timeInMillis - System.currentTimeMillis()
        // Targets within two minutes are not scheduled; they are broadcast at once. For example, a
        // target 90 000 ms ahead gives diff = 90 000 ≤ 120 000, so the receiver gets the intent
        // now.
        if (diff <= 2 * 60 * 1000) {
            tag
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            context.sendBroadcast(alarmIntent)
            return
        }

        // Changes the caller's Calendar in place, so the alarm fires one minute before the
        // computed time.
        calendar.add(Calendar.MINUTE, -1)

        val pendingFlag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }

        // FLAG_UPDATE_CURRENT replaces the extras of an existing entry with the same request code.
        // Rescheduling an id therefore moves its alarm rather than adding a second one.
        val alarmPendingIntent = PendingIntent.getBroadcast(
            context,
            alarmId.toInt(),
            alarmIntent,
            pendingFlag
        )

        runCatching {
            alarmManager?.setExactAndAllowWhileIdle(
                AlarmManager.RTC_WAKEUP,
                calendar.timeInMillis,
                alarmPendingIntent
            )
        }
    }

    fun cancelAlarm(alarm: Timecode) {
        val alarmIntent = Intent(context, MyAlarmReceiver::class.java)

        // Extras play no part in PendingIntent matching, so the receiver component and request
        // code alone find the entry. FLAG_NO_CREATE makes getBroadcast return null instead of
        // creating one when nothing matches.
        val pendingFlag = PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE

        val alarmPendingIntent = PendingIntent.getBroadcast(
            context,
            alarm.id.toInt(),
            alarmIntent,
            pendingFlag
        )

        // runCatching keeps any exception from cancel, such as one caused by a null PendingIntent,
        // from reaching the caller.
        runCatching {
            alarmManager?.cancel(alarmPendingIntent)
        }

        val recreateIntent = Intent(StringDecoder.decode(byteArrayOf(), byteArrayOf())).apply {
            setClass(context, MyAlarmReceiver::class.java)
            putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), alarm.id)
        }

        context.sendBroadcast(recreateIntent)
    }

    fun scheduleFallback() {
        tag
        StringDecoder.decode(byteArrayOf(), byteArrayOf())

        val pendingFlag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }

        // The fixed request code -10 means each call replaces the previous fallback. It starts
        // UnknownService two minutes from now.
        val triggerAt = System.currentTimeMillis() + 2 * 60 * 1000

        val service = PendingIntent.getService(
            context,
            -10,
            Intent(context, UnknownService::class.java),
            pendingFlag
        )

        tag
        StringDecoder.decode(byteArrayOf(), byteArrayOf())

        alarmManager?.setExactAndAllowWhileIdle(
            AlarmManager.RTC_WAKEUP,
            triggerAt,
            service
        )
    }

    suspend fun scheduleAlarm(alarm: Timecode) {
        when (alarm.isLiked) {
            false -> prepareAlarm(alarm)
            true -> computeNextTrigger(alarm)
        }
    }

    suspend fun loadAlarmImage(roleId: Int): Uri? {
        val content = roleRepository.getRoleContent(roleId)
        // Returns null when the role has no content or no alarm image.
        return content?.alarmImg?.let { Uri.parse(it) }
    }

    /** The avatar shown in a role's alarm notification: the role's alarm image. */
    suspend fun getAvatarUri(roleId: Int): Uri? = loadAlarmImage(roleId)

    internal suspend fun prepareAlarm(alarm: Timecode) {
        val alarmId = alarm.id
        DispatcherProvider.DEFAULT
        // Hands ResetAlarmLambda to the I/O dispatcher, then cancels the alarm's pending
        // broadcast.
        CoroutineLauncher.runOn(
            IoDispatcher.INSTANCE,
            ResetAlarmLambda(repository, alarmId)
        )
        cancelAlarm(alarm)
    }

    /** Re-arms every saved alarm that is switched on at its next ring (after a sync, a job, a restart). */
    suspend fun rearm() {
        repository.loadAll().map { Timecode(it) }.filter { it.isLiked }.forEach { computeNextTrigger(it) }
    }

    /** [rearm] on the I/O dispatcher, for callers that don't suspend (the sync adapter). */
    fun schedule() {
        // Returns at once. The work runs on a new scope that is not tied to any lifecycle.
        CoroutineScope(Dispatchers.IO).launch { rearm() }
    }

    fun computeNextTrigger(alarm: Timecode) {
        tag
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        alarm.toString()

        // Seconds and milliseconds stay as they are now. Only the hour and minute fields change,
        // filled from alarm.minutes and alarm.seconds respectively.
        val alarmCalendar = Calendar.getInstance().apply {
            timeInMillis = System.currentTimeMillis()
            set(Calendar.MINUTE, alarm.seconds)
            set(Calendar.HOUR_OF_DAY, alarm.minutes)
        }

        val scheduler = alarm.handle
        val indexOfDay = WeekdaySchedule.DAY_ORDER.indexOf(alarmCalendar.get(Calendar.DAY_OF_WEEK))

        val nowCalendar = Calendar.getInstance().apply {
            timeInMillis = System.currentTimeMillis()
        }

        // Catches the same-minute case that the millisecond comparison can miss. With now at
        // 07:30:20 and the alarm at 07:30, the alarm calendar also holds 07:30:20, so this flag
        // forces a move to a later day.
        val timeEqualsNow =
            nowCalendar.get(Calendar.HOUR_OF_DAY) == alarm.minutes &&
                    nowCalendar.get(Calendar.MINUTE) == alarm.seconds

        val isTodayAlarmTimePassed =
            alarmCalendar.timeInMillis < nowCalendar.timeInMillis

        // Move on to a later day when today is not selected or its time has already come
        if (!BitFlags.isSet(indexOfDay, scheduler.selectedDays) || isTodayAlarmTimePassed || timeEqualsNow) {
            val daysUntilNext = scheduler.nextDayIndex(alarmCalendar)
            if (daysUntilNext > 0) {
                // Adding to DAY_OF_WEEK moves the date forward by that many days, across week and
                // month boundaries.
                alarmCalendar.add(Calendar.DAY_OF_WEEK, daysUntilNext)
            }
            if (daysUntilNext == 0 && (isTodayAlarmTimePassed || timeEqualsNow)) {
                // today's ring has gone: on to the next chosen day from tomorrow on
                alarmCalendar.add(Calendar.DAY_OF_WEEK, 1)
                alarmCalendar.add(Calendar.DAY_OF_WEEK, scheduler.nextDayIndex(alarmCalendar))
            }
        }

        // scheduleExactAlarm still shifts this time one minute earlier, or fires at once if it is
        // under two minutes away.
        scheduleExactAlarm(alarm.id, alarmCalendar)
    }


}
