/*
 * Loads the view model's chats filtered by its currently selected chat type.
 */
package com.me.aichat.ui.history

class ChatTypeLoader(
    private val viewModel: HistoryViewModel
) {
    suspend operator fun invoke() {
        viewModel.loadChatsByType(viewModel.selectedChatType)
    }
}
