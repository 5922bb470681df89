package com.me.aichat.ui.history

/** Refreshes the view model's history. */
internal class InitialLoadLambda(
    private val viewModel: HistoryViewModel,
) {
    suspend operator fun invoke() {
        viewModel.refreshHistory()
    }
}
