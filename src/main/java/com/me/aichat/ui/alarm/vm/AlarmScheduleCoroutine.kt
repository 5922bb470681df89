/*
 * Works out how many minutes lie between the stored alarm time and five minutes from now. It then
 * broadcasts alarmId to MyAlarmReceiver, saves that offset through setAlarmFlag on the IO
 * dispatcher, and emits CloseEvent only after the save returns.
 */
package com.me.aichat.ui.alarm.vm

import android.content.Intent
import android.icu.util.Calendar
import com.me.aichat.awake.alarm.receiver.MyAlarmReceiver
import app.datetime.DateTimeUtils
import app.proxy.StringDecoder
import events.CloseEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun AlarmShowViewModel.AlarmScheduleCoroutine() {
    val alarm = preferences.deleteAlarm(alarmId)
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = System.currentTimeMillis()
    calendar.add(Calendar.MINUTE, 5)

    // Gives the alarm time in minutes since midnight, so 7:30 becomes 450. With no alarm it falls
    // back to the current time, which makes the result typically 5.
    val currentTransformedTime = alarm
        ?.let {
            var minute = it.minute
            var hour = it.hour
            hour * 60 + minute
        } ?: (DateTimeUtils.currentHour() * 60 + DateTimeUtils.currentMinute())

    // Minutes from the alarm's time to five minutes from now, wrapped into one day
    val alarmTransformedTime = with(calendar) {
        val minutesInADay = 24 * 60
        val minute = get(Calendar.MINUTE)
        var minutes = get(Calendar.HOUR_OF_DAY) * 60 + minute
        minutes -= currentTransformedTime
        // A negative gap wraps past midnight as 1440 minus its size. For example, an alarm at
        // 23:50 (1430) with a target of 00:10 (10) gives -1420, which becomes 20.
        if (minutes < 0) Math.abs(Math.abs(minutes) - minutesInADay) else minutes
    }

    val context = alarmRepository.context
    val intent = Intent(context, MyAlarmReceiver::class.java)
    intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), alarmId)
    intent.action = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    context.sendBroadcast(intent)

    // This write happens after the broadcast is sent.
    withContext(Dispatchers.IO) {
        preferences.setAlarmFlag(alarmId, alarmTransformedTime)
    }
    pendingEvents.emit(CloseEvent)
}
