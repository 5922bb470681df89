package com.me.aichat.ui.alarm.vm

class AlarmShowLoader(
    private val owner: AlarmShowViewModel
) {
    suspend fun run() {
        owner.uiState.value = owner.uiState.value
    }
}
