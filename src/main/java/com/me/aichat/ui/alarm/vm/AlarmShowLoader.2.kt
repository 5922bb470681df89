package com.me.aichat.ui.alarm.vm

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun AlarmShowViewModel.AlarmShowLoader() {
    withContext(Dispatchers.IO) {
        AlarmPreviewLoader()
    }
}
