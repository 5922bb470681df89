/*
 * Serves an alarm list screen by exposing the repository's alarms as a cached paged flow, plus a
 * shared flow of Long events for collectors. updateAlarmState writes an alarm's active flag, then
 * passes the alarm returned for that same time to the scheduler, wrapped in a Timecode.
 */
package com.me.aichat.ui.alarm.vm

import alarm.AlarmScheduler
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.chat2.RoleChatRepository
import com.me.aichat.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import model.StreamSpec
import app.alarm.AlarmRepository
import app.compose.state.Timecode

class AlarmListViewModel(
    val alarmRepository: AlarmRepository,
    internal val alarmSettings: RoleChatRepository,
    private val alarmEventHandler: AlarmScheduler,
) : BaseViewModel() {
    /**
     * Created with no replay or buffer, so emit suspends until every current collector takes the
     * value, and values emitted while nothing collects are lost.
     */
    val updateEvents: MutableSharedFlow<Long> = MutableSharedFlow()

    val updates: SharedFlow<Long> = updateEvents.asSharedFlow()

    /** The alarm ids to edit (-1: a new alarm): the list screen opens the alarm setting for each. */
    val editEvents: MutableSharedFlow<Long>
        get() = updateEvents

    // Alarms in pages of 10, loaded on the IO dispatcher and cached for the lifetime of the view model.
    private val pagedAlarms: Flow<PagingData<StreamSpec>> =
        Pager(
            config =
                PagingConfig(
                    pageSize = 10,
                ),
            pagingSourceFactory = { alarmRepository.pagingAlarms() },
        ).flow
            .map { pagingData -> pagingData }
            .flowOn(Dispatchers.IO)
            .cachedIn(viewModelScope)

    /**
     * Returns the one cached flow, so every caller shares the same Pager and its loaded pages.
     */
    fun getPagedAlarms(): Flow<PagingData<StreamSpec>> {
        return pagedAlarms
    }

    suspend fun updateAlarmState(        savedTimeMillis: Long,
        isActive: Boolean,    ) {
        alarmRepository.updateAlarmActiveState(savedTimeMillis, isActive)
        val alarm: StreamSpec? = alarmRepository.deleteAlarm(savedTimeMillis)
        // If no alarm comes back for that time, the scheduler is not called.
        if (alarm != null) {
            alarmEventHandler.scheduleAlarm(
                Timecode(alarm),
            )
        }
    }
}
