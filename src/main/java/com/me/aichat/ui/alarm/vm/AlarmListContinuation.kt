/*
 * Calls updateAlarmState with zero and false on the given AlarmListViewModel.
 */
package com.me.aichat.ui.alarm.vm

internal suspend fun AlarmListViewModel.AlarmListContinuation() {
    updateAlarmState(0, false)
}
