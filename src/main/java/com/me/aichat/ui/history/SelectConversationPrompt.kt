/*
 * Emits a toast event on the view model's event flow that asks the user to select a conversation.
 */
package com.me.aichat.ui.history

import com.me.aichat.R
import events.HistoryEvent

class SelectConversationPrompt(
    private val viewModel: HistoryViewModel
) {
    suspend operator fun invoke() {
        viewModel.eventFlow.emit(
            HistoryEvent.ShowToast(
                R.string.please_select_conversation
            )
        )
    }
}
