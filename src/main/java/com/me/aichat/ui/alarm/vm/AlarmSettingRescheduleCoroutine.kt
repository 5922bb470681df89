/*
 * Calls the setting view model's saveAlarm. The dispatcher starts it on Dispatchers.IO for action
 * 2.
 */
package com.me.aichat.ui.alarm.vm

class AlarmSettingRescheduleCoroutine(
    private val owner: AlarmSettingViewModel
) {
    suspend fun run() {
        owner.saveAlarm()
    }
}
