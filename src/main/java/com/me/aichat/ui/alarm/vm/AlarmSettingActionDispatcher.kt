/*
 * Turns an integer action id into work in the setting view model's scope. Each dispatcher instance
 * is called as a plain function and always runs the same action.
 */
package com.me.aichat.ui.alarm.vm

import logging.Logger2
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.EventLogger
import app.proxy.StringDecoder

class AlarmSettingActionDispatcher(
    private val owner: AlarmSettingViewModel,
    private val actionId: Int
) : () -> Unit {
    override fun invoke() {
        // Ids 0, 1 and 2 run sync, settings load and save. Any other id, including negatives,
        // emits the close event.
        when (actionId) {
            0 -> owner.viewModelScope.launch { AlarmSettingSyncCoroutine(owner).run() }
            1 -> {
                // The event log below runs as soon as this launch returns, not after the settings
                // load finishes.
                owner.viewModelScope.launch(Dispatchers.IO) { SettingLoadCoroutine(owner).run() }
                EventLogger.log(
                    byteArrayOf(),
                    byteArrayOf(),
                    Logger2,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            }
            // Load and save run on Dispatchers.IO. Sync and close use viewModelScope's default
            // main dispatcher.
            2 -> owner.viewModelScope.launch(Dispatchers.IO) { AlarmSettingRescheduleCoroutine(owner).run() }
            else -> owner.viewModelScope.launch { AlarmStateEmitCoroutine(owner).run() }
        }
    }
}
