/*
 * Loads a chat by giving ViewFinder.execute an ActionHandler built from the repository DAO and the
 * chat state.
 */
package com.me.aichat.base.chat

import app.chat.flow.ActionHandler
import app.input.ViewFinder
import com.me.aichat.ui.chat.TextChatViewModel
import model.ChunkSpec

/**
 * Returns whatever execute returns; the DAO also supplies the database that execute runs against.
 */
suspend fun loadChat(viewModel: TextChatViewModel, chatState: ChunkSpec) =
    viewModel.chatRepository.database.let { dao ->
        ViewFinder.execute(dao.database, false, true, ActionHandler(0x15, dao, chatState))
    }
