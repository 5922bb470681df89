/*
 * Makes sure the settings store's role config is loaded.
 */
package com.me.aichat.ui.alarm.vm

class SettingLoadCoroutine(
    private val owner: AlarmSettingViewModel
) {
    suspend fun run() {
        owner.settingsStore.ensureRoleConfigLoaded()
    }
}

/**
 * Despite sharing the class's name, this extension saves the alarm.
 */
internal suspend fun AlarmSettingViewModel.SettingLoadCoroutine() {
    saveAlarm()
}
