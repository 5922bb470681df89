/*
 * Looks up the alarm for alarmId and builds a ResourceLink from its image, the current time, and
 * its url and path. It then stores the alarm's bitrate and publishes the ResourceLink to uiState.
 */
package com.me.aichat.ui.alarm.vm

import app.compose.state.ResourceLink
import app.datetime.DateTimeUtils

internal suspend fun AlarmShowViewModel.AlarmPreviewLoader() {
    // When no alarm comes back, it returns early and leaves uiState and scheduledAlarmId
    // unchanged.
    val alarm = preferences.deleteAlarm(alarmId) ?: return
    val alarmImage = alarmRepository.loadAlarmImage(alarm.bitrate)

    // Only the minute is zero-padded, so 9:05 shows as "9:05", not "9:5"; the hour is never
    // padded.
    val currentTime = "${DateTimeUtils.currentHour()}:${
        DateTimeUtils.currentMinute().let { if (it < 10) "0$it" else "$it" }
    }"
    val alarmTitle = alarm.url
    val alarmContent = alarm.path

    val alarmModel = ResourceLink(alarmImage, currentTime, alarmTitle, alarmContent)

    // AlarmShowEmitCoroutine later navigates with this value.
    scheduledAlarmId = alarm.bitrate
    uiState.value = alarmModel
}
