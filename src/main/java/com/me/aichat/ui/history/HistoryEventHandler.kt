package com.me.aichat.ui.history

import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.viewModelScope

import com.me.aichat.dataclass.chat.ChatType

import kotlin.jvm.functions.Function1

import kotlinx.coroutines.launch

import app.chat.model.ChatEntry

class HistoryEventHandler(
    val owner: HistoryViewModel,
    val actionId: Int
) : Function1<Any?, Unit> {
    override operator fun invoke(item: Any?) {
        val self = owner
        when (actionId) {
            0 -> self.viewModelScope.launch(block = SelectionSync(self, item as ChatEntry, null))
            else -> self.selectedChatType = item as ChatType
        }
    }
}

// The coroutine blocks as the callers start them, `launch(block = X(owner, null))` or
// `withContext(Dispatchers.IO, X(owner, null))` (the last argument is the compiled lambda's unused
// continuation): each runs the task of the same name.
internal fun SelectionSync(viewModel: HistoryViewModel, conversation: ChatEntry, completion: Any?): suspend CoroutineScope.() -> Unit =
    { SelectionSync(viewModel, conversation)() }
