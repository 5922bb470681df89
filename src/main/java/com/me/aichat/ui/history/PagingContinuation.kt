package com.me.aichat.ui.history

class PagingContinuation(
    private val viewModel: HistoryViewModel
) {
    // Re-enters the suspended selection toggle with default arguments.
    suspend fun resume() {
        viewModel.toggleItemSelection(0L, 0)
    }
}
