package com.me.aichat.awake.alarm.receiver

import alarm.AlarmScheduler
import alarm.AlarmScheduler2
import android.content.Context
import android.content.Intent
import app.proxy.StringDecoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Receives the broadcasts of AlarmScheduler: the alarm's own intent (no action, the alarm id as
 * extra) rings the alarm; the intent it sends after cancelling one (with an action) reloads the
 * list of scheduled alarms.
 */
class MyAlarmReceiver : Hilt_MyAlarmReceiver() {
    lateinit var alarmScheduler2: AlarmScheduler2
    lateinit var alarmScheduler: AlarmScheduler

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        val alarmId = intent.getLongExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), -1L)
        val pending = goAsync()
        CoroutineScope(Dispatchers.IO).launch {
            try {
                if (intent.action == null) {
                    if (alarmId >= 0L) alarmScheduler2.showAlarm(alarmId)
                } else {
                    alarmScheduler2.loadScheduled()
                }
            } finally {
                pending.finish()
            }
        }
    }
}
