/*
 * Stops the time sync for alarmId on the IO dispatcher. Then it emits a NavigateEvent carrying
 * scheduledAlarmId, or 1001 if that is null.
 */
package com.me.aichat.ui.alarm.vm

import events.NavigateEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun AlarmShowViewModel.AlarmShowEmitCoroutine() {
    withContext(Dispatchers.IO) {
        alarmTimeSync.stopAlarmTimeSync(alarmId)
    }
    val navigationEvent = NavigateEvent(scheduledAlarmId ?: 1001)
    pendingEvents.emit(navigationEvent)
}
