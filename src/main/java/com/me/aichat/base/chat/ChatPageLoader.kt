/*
 * Passes its chat id and index to the message sender's updateRecord and suspends until that call
 * returns.
 */
package com.me.aichat.base.chat

class ChatPageLoader(
    private val viewModel: BaseChatViewModel<*, *>,
    private val chatId: Long,
    private val index: Int,
) {

    suspend fun load() {
        viewModel.messageSender.updateRecord(chatId, index)
    }
}
