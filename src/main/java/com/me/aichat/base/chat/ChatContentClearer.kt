/*
 * Runs an ActionHandler with code 19, a decoded string and the given text on the message sender's
 * cache database through ViewFinder.runOn, and suspends until that call returns.
 */
package com.me.aichat.base.chat

import app.chat.flow.ActionHandler
import app.input.ViewFinder
import app.proxy.StringDecoder

class ChatContentClearer(
    private val viewModel: BaseChatViewModel<*, *>,
    private val text: String,
) {

    suspend fun clear() {
        val messageSender = viewModel.messageSender
        val database = messageSender.getCache().database
        val s = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val handler = ActionHandler(19, s, text)
        ViewFinder.runOn(database, false, true, handler)
    }
}
