package com.me.aichat.ui.history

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
