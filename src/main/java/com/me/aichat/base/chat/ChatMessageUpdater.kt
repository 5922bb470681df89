/*
 * Builds a ChatRequest and runs it on the message sender's cache database through
 * ViewFinder.runOn, with the same flags that ChatContentClearer uses.
 */
package com.me.aichat.base.chat

import app.dao.ChatRequest
import app.input.ViewFinder
import app.proxy.StringDecoder

class ChatMessageUpdater(
    private val index: Int,
    private val chatId: Long,
    private val viewModel: BaseChatViewModel<*, *>,
    private val text: String,
) {

    suspend fun update() {
        val messageSender = viewModel.messageSender
        val database = messageSender.getCache().database
        val s = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // The argument order is chat id, decoded string, index, a constant 1 and text; only
        // chatId, index and text change from one instance to the next.
        val request = ChatRequest(chatId, s, index, 1, text)
        ViewFinder.runOn(database, false, true, request)
    }
}
