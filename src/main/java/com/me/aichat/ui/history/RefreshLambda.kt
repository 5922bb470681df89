package com.me.aichat.ui.history

/** Clears the view model's selection. */
internal class RefreshLambda(
    private val viewModel: HistoryViewModel,
) {
    suspend operator fun invoke() {
        viewModel.clearSelection()
    }
}
