package com.me.aichat.ui.alarm.vm

internal suspend fun AlarmSettingViewModel.SettingLoadCoroutine() {
    saveAlarm()
}
