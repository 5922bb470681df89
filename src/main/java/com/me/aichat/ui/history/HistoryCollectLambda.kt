/*
 * Reads search queries from the view model's channel as a flow and passes each one to a
 * HistoryStateCollector built for this view model.
 */
package com.me.aichat.ui.history

import kotlinx.coroutines.flow.receiveAsFlow

suspend fun HistoryViewModel.HistoryCollectLambda() {
    searchQuery.receiveAsFlow()
        .collect(HistoryStateCollector(this, 1))
}
