/*
 * Emits the captured alarm id into the view model's updateEvents when run as a coroutine body, and
 * ignores the scope argument.
 */
package com.me.aichat.ui.alarm.widget

import kotlinx.coroutines.CoroutineScope
import com.me.aichat.ui.alarm.vm.AlarmListViewModel

class EmitAlarmIdLambda(val viewModel: AlarmListViewModel, val alarmId: Long) : suspend (CoroutineScope) -> Unit
{

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.updateEvents.emit(alarmId)
    }
}
