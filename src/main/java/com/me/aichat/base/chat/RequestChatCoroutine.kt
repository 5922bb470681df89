/*
 * Builds a ChatRequest from the timestamp, mode and chat id, and runs it through
 * ViewFinder.execute on the repository database.
 */
package com.me.aichat.base.chat

import app.dao.ChatRequest
import app.input.ViewFinder
import app.proxy.StringDecoder

/**
 * Returns execute's result; the fourth ChatRequest argument is always 1.
 */
suspend fun requestChat(mode: Int, timestamp: Long, viewModel: BaseChatViewModel<*, *>, chatId: String) = viewModel.chatRepository.database.let { dao ->
    ViewFinder.execute(
        dao.database, false, true,
        ChatRequest(timestamp, StringDecoder.decode(byteArrayOf(), byteArrayOf()), mode, 1, chatId)
    )
}
