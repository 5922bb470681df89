package com.me.aichat.ui.history

class ContinuationForChatTypeLoad(
    private val viewModel: HistoryViewModel
) {
    // Re-enters the suspended chat loading without a chat type.
    suspend fun resume() {
        viewModel.loadChatsByType(null)
    }
}
