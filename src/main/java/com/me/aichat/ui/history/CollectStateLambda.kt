package com.me.aichat.ui.history

import kotlinx.coroutines.flow.j0_2

/** Collects the view model's pending deletes with a kind-0 [HistoryStateCollector]. */
internal class CollectStateLambda(
    private val viewModel: HistoryViewModel,
) {
    suspend operator fun invoke() {
        j0_2.return__3(viewModel.pendingDeletes).collect(
            HistoryStateCollector(viewModel, 0),
        )
    }
}
