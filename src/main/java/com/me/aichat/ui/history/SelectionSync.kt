/*
 * Handles a tap on a conversation. In selection mode it toggles the entry's selection by id and
 * version; otherwise it emits a navigation event.
 */
package com.me.aichat.ui.history

import events.HistoryEvent
import app.chat.model.ChatEntry

class SelectionSync(
    private val viewModel: HistoryViewModel,
    private val conversation: ChatEntry
) {
    suspend operator fun invoke() {
        if (viewModel.selectionMode.value) {
            viewModel.toggleItemSelection(conversation.id, conversation.version)
        } else {
            // An entry whose type is null emits nothing.
            conversation.type?.let { type ->
                viewModel.eventFlow.emit(
                    HistoryEvent.NavigateToConversation(
                        conversation.priority,
                        conversation.version,
                        type
                    )
                )
            }
        }
    }
}
