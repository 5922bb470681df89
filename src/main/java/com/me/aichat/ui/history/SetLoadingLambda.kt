package com.me.aichat.ui.history

/** Turns selection mode on, then prunes the data source with version 1. */
internal class SetLoadingLambda(
    private val viewModel: HistoryViewModel,
) {
    suspend operator fun invoke() {
        viewModel.selectionMode2.value = true
        viewModel.chatDataSource.prune(1)
    }
}
