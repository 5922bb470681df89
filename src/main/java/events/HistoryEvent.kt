package events

import com.me.aichat.dataclass.chat.ChatType

/** One-off events of the history screen's view model, handled by the history fragment. */
sealed class HistoryEvent {
    /** Show the string [resId] as a toast. */
    data class ShowToast(val resId: Int) : HistoryEvent()

    /** Reopen the chat of a history entry: its [priority] and [version] fields name the chat, [type] its kind. */
    data class NavigateToConversation(val priority: Int, val version: Int, val type: ChatType) : HistoryEvent()
}
