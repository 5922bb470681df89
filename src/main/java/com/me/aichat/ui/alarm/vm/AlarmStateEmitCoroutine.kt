/*
 * Emits CloseEvent on the setting view model's messageFlow. The dispatcher runs it for any action
 * id other than 0, 1 or 2.
 */
package com.me.aichat.ui.alarm.vm

import event.CloseEvent

class AlarmStateEmitCoroutine(
    private val owner: AlarmSettingViewModel
) {
    suspend fun run() {
        owner.messageFlow.emit(CloseEvent)
    }
}
