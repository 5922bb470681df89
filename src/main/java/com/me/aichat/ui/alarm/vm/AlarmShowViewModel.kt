/*
 * Holds the alarm show screen's state. A Compose MutableState carries the render state, a shared
 * flow carries one-off events, and the injected repositories are kept as properties. Creating the
 * view model launches AlarmShowLoader in viewModelScope, which switches to Dispatchers.IO to load
 * the preview. eventsFlow and alarmTimeSync are read-only views of pendingEvents and
 * clockRepository.
 */
package com.me.aichat.ui.alarm.vm

import app.alarm.AlarmRepository
import alarm.AlarmScheduler
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.me.aichat.base.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import alarm.AlarmScheduler2
import uistate.RenderStateStore

class AlarmShowViewModel(
    val alarmId: Long,
    val alarmRepository: AlarmScheduler,
    val preferences: AlarmRepository,
    val clockRepository: AlarmScheduler2) : BaseViewModel() {

    /**
     * This flow has no replay and no buffer. emit suspends until every current collector takes the
     * value, and with no collector the value is dropped.
     */
    val pendingEvents = MutableSharedFlow<Any>()
    /**
     * Read-only view of [pendingEvents].
     */
    val eventsFlow: SharedFlow<Any> = pendingEvents.asSharedFlow()

    /**
     * Current UI state of the screen.
     */
    val uiState: MutableState<RenderStateStore> = mutableStateOf(
        RenderStateStore(
            alarm = null,
            updatedAt = "",
            lastLog = "",
            lastError = ""
        )
    )

    /**
     * Kotlin runs initializers in declaration order, so the flows and uiState already exist when
     * the loader starts.
     */
    init {
        viewModelScope.launch {
            AlarmShowLoader(this@AlarmShowViewModel).run()
        }
    }

    var scheduledAlarmId: Int? = null

    /** The due-alarm list that closing the screen takes this alarm out of. */
    val alarmTimeSync: AlarmScheduler2
        get() = clockRepository

}
