package com.me.aichat.ui.history

import androidx.lifecycle.viewModelScope

import com.me.aichat.dataclass.chat.ChatType

import kotlin.jvm.functions.Function0

import kotlinx.coroutines.launch

import logging.Logger2
import logging.Logger2 as LogTarget
import app.proxy.StringDecoder

class HistoryAction(
    val owner: HistoryViewModel,
    val actionId: Int
) : Function0<Any?> {
    override operator fun invoke(): Any? {
        val self = owner
        return when (actionId) {
            0 -> {
                self.viewModelScope.launch(block = SetLoadingLambda(self, null))
                Logger2.log(
                    byteArrayOf(),
                    byteArrayOf(),
                    LogTarget,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                Unit
            }
            1 -> {
                self.viewModelScope.launch(block = RefreshLambda(self, null))
                Logger2.log(
                    byteArrayOf(),
                    byteArrayOf(),
                    LogTarget,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                Unit
            }
            2 -> {
                self.viewModelScope.launch(block = ChatTypeLoader(self, null))
                Logger2.log(
                    byteArrayOf(),
                    byteArrayOf(),
                    LogTarget,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                Unit
            }
            3 -> {
                self.viewModelScope.launch(block = InitialLoadLambda(self, null))
                Logger2.log(
                    byteArrayOf(),
                    byteArrayOf(),
                    LogTarget,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                Unit
            }
            4 -> if (self.selectedIds.isNotEmpty()) {
                true
            } else {
                self.viewModelScope.launch(block = SelectConversationPrompt(self, null))
                false
            }
            5 -> self.chatDataSource.createPager(ChatType.ChatRole)
            else -> self.chatDataSource.createPager(ChatType.ChatModel)
        }
    }
}
