/*
 * Sets the setting view model's enabled flag from the chosen time and repeat days.
 */
package com.me.aichat.ui.alarm.vm

class AlarmSettingSyncCoroutine(
    private val owner: AlarmSettingViewModel
) {
    suspend fun run() {
        // With no weekday enabled, the flag is turned off and rescheduleAlarm is not called.
        val selected = owner.getWeekdays().firstOrNull { it.enabled }
        if (selected == null) {
            owner.setEnabled(false)
            return
        }
        val alarm = owner.editingAlarm
        if (alarm != null) {
            // Nothing to check while time and repeat days still match the loaded alarm.
            val unchanged = owner.hour == alarm.minutes &&
                    owner.minute == alarm.seconds &&
                    alarm.handle.mask == owner.toRepeatMask(owner.getWeekdays()).mask
            // When nothing changed, enabled keeps its current value.
            if (unchanged) {
                return
            }
        }
        val exists = owner.rescheduleAlarm(
            owner.hour,
            owner.minute,
            owner.toRepeatMask(owner.getWeekdays()).mask
        )
        // A true result from rescheduleAlarm turns enabled off. A false result turns it on.
        if (exists) {
            owner.setEnabled(false)
        } else {
            owner.setEnabled(true)
        }
    }
}
