/*
 * Builds one AlarmListItem from a Timecode, loading its schedule through the owning view model's
 * alarmSettings by the alarm's flags.
 */
package com.me.aichat.ui.alarm.vm

import app.compose.state.Timecode
import uistate.AlarmListItem

class AlarmListMapCoroutine(
    private val owner: AlarmListViewModel
) {
    suspend fun run(alarm: Timecode): AlarmListItem {
        val schedule = owner.alarmSettings.load(alarm.flags)
        return AlarmListItem(alarm, schedule)
    }
}
