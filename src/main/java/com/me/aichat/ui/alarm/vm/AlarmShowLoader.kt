/*
 * Runs the show view model's AlarmPreviewLoader on Dispatchers.IO. The class only forwards to the
 * extension of the same name.
 */
package com.me.aichat.ui.alarm.vm

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AlarmShowLoader(
    private val owner: AlarmShowViewModel
) {
    suspend fun run() {
        owner.AlarmShowLoader()
    }
}

internal suspend fun AlarmShowViewModel.AlarmShowLoader() {
    withContext(Dispatchers.IO) {
        AlarmPreviewLoader()
    }
}
