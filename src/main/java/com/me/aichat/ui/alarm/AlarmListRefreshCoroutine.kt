/*
 * Asks the list view model to refresh by emitting -1L on its editEvents flow.
 */
package com.me.aichat.ui.alarm

class AlarmListRefreshCoroutine(private val activity: AlarmListActivity) {

    suspend fun refresh() {
        activity.listViewModel.editEvents.emit(-1L)
    }
}
