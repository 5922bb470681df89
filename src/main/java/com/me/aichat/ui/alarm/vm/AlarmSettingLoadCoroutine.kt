/*
 * Fills the setting view model's editing state. A new alarm gets default values, and an existing
 * one is read from alarmRepository by alarmId.
 */
package com.me.aichat.ui.alarm.vm

import alarm.RepeatDays
import kotlinx.coroutines.CoroutineScope
import uistate.AlarmUiModel

class AlarmSettingLoadCoroutine(
    private val owner: AlarmSettingViewModel
) {
    suspend fun run(scope: CoroutineScope) {
        val scope = owner
                // A non-positive id means a new alarm is being created.
                val alarmId = scope.alarmId.takeIf { it > 0L }
                // A new alarm gets edit mode 0, selection 1001 and RepeatDays(127), and is
                // enabled.
                if (alarmId == null) {
                    scope.editMode.intValue = 0
                    scope.enabled = true
                    scope.setup(1001)
                    scope.updateRepeatDays(RepeatDays(127))
                } else {
                    // If the repository returns null for this id, run returns before any state
                    // changes, so edit mode and the fields keep their previous values.
                    val existingAlarm = AlarmUiModel(scope.alarmRepository.load(alarmId) ?: return)
                    scope.editingAlarm = existingAlarm
                    scope.editMode.intValue = 1
                    scope.titleState.value = existingAlarm.title
                    scope.descriptionState.value = existingAlarm.description
                    // The originals are copied only after the title and description states are
                    // set, so they hold the loaded values.
                    scope.originalTitle = scope.titleState.value
                    scope.originalDescription = scope.descriptionState.value
                    scope.setup(existingAlarm.selectionId)
                    scope.updateRepeatDays(existingAlarm.seconds)
                    // Both branches set enabled as the last step, after the fields are filled.
                    scope.enabled = true
                }
    }
}
