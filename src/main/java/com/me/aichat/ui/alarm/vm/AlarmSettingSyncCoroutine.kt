package com.me.aichat.ui.alarm.vm

class AlarmSettingSyncCoroutine(
    private val owner: AlarmSettingViewModel
) {
    suspend fun run() {
        val selected = owner.weekdays().firstOrNull { it.checked }
        if (selected == null) {
            owner.enabled = false
            return
        }
        val alarm = owner.editingAlarm
        if (alarm != null) {
            // Nothing to check while time and repeat days still match the loaded alarm.
            val unchanged = owner.hour == alarm.handle &&
                    owner.minute == alarm.minutes &&
                    alarm.seconds.mask == AlarmSettingViewModel.toRepeatMask(owner.weekdays()).mask
            if (unchanged) {
                return
            }
        }
        val exists = owner.alarmExists(
            owner.hour,
            owner.minute,
            AlarmSettingViewModel.toRepeatMask(owner.weekdays()).mask
        )
        if (exists) {
            owner.enabled = false
        } else {
            owner.enabled = true
        }
    }
}
