/*
 * Stops the time sync for alarmId on the IO dispatcher, then emits CloseEvent once that call has
 * returned.
 */
package com.me.aichat.ui.alarm.vm

import events.CloseEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun AlarmShowViewModel.AlarmShowStateCoroutine() {
    withContext(Dispatchers.IO) {
        alarmTimeSync.stopAlarmTimeSync(alarmId)
    }
    pendingEvents.emit(CloseEvent)
}
