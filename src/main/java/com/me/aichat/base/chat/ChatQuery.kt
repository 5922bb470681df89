package com.me.aichat.base.chat

import com.me.aichat.ui.chat.TextChatViewModel
import app.dao.QueryAction

suspend fun TextChatViewModel.runChatQuery(sessionId: Int) {
    val repository = chatRepository
    val dao = repository.dao
    val query = b8.for__2.while__3(byteArrayOf(), byteArrayOf())
    val action = QueryAction(sessionId, 2, query)
    // Runs the statement as a write inside a transaction.
    v.new__2.synchronized__3(dao.database, false, true, action)
}
