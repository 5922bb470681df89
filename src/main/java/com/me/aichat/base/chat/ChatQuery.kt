/*
 * A TextChatViewModel extension that, for the given session id, runs one stored statement on the
 * chat repository's database through QueryAction and ViewFinder.runInDatabase.
 */
package com.me.aichat.base.chat

import com.me.aichat.ui.chat.TextChatViewModel
import app.dao.QueryAction
import app.input.ViewFinder

suspend fun TextChatViewModel.runChatQuery(sessionId: Int) {
    val repository = chatRepository
    val dao = repository.getDatabase()
    val query = b8.for__2.while__3(byteArrayOf(), byteArrayOf())
    val action = QueryAction(sessionId, 2, query)
    // Runs the statement as a write inside a transaction.
    ViewFinder.runInDatabase(dao.database, false, true, action)
}
