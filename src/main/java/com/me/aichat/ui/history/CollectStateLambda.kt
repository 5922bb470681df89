package com.me.aichat.ui.history

import kotlinx.coroutines.flow.receiveAsFlow

/** Collects the view model's pending deletes with a kind-0 [HistoryStateCollector]. */
internal class CollectStateLambda(
    private val viewModel: HistoryViewModel,
) {
    suspend operator fun invoke() {
        viewModel.pendingDeletes.receiveAsFlow().collect(
            HistoryStateCollector(viewModel, 0),
        )
    }
}
