/*
 * Clears the chat state on the IO dispatcher each time the shared tick flow emits true;
 * collectLatest cancels an unfinished clear when a newer value arrives.
 */
package com.me.aichat.ui.chat

import com.me.aichat.common.SharedFlows
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext
import app.proxy.StringDecoder

class ChatFlagObserver(private val viewModel: TextChatViewModel) {

    suspend fun observe() {
        SharedFlows.tickFlow.collectLatest { enableClear ->
            if (enableClear) {
                val message = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                withContext(Dispatchers.IO) {
                    viewModel.clearChatState(message)
                }
            }
        }
    }
}
