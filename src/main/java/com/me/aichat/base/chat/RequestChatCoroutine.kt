package com.me.aichat.base.chat

import app.dao.ChatRequest
import app.input.ViewFinder
import app.proxy.StringDecoder

suspend fun requestChat(mode: Int, timestamp: Long, viewModel: BaseChatViewModel<*, *>, chatId: String) = viewModel.chatRepository.database.let { dao ->
    ViewFinder.execute(
        dao.db, false, true,
        ChatRequest(timestamp, StringDecoder.decode(byteArrayOf(), byteArrayOf()), chatId, mode)
    )
}
