package com.me.aichat.ui.history

import app.ui.screens.ComposeScreenUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.chat.model.ChatEntry
import model.ChunkSpec
import app.chat2.RoleNameLoader

class ConversationItemMapper(
    private val viewModel: HistoryViewModel
) {
    suspend operator fun invoke(item: ChunkSpec): ChatEntry {
        val priority = viewModel.userSession.formatTitle(item.size)
        val priority2 = withContext(Dispatchers.IO, RoleNameLoader(viewModel.repository, item.kind, null))
        val category = viewModel.repository.checkVipCategory(item.kind)
        val status = ComposeScreenUtils.chatTypeFromTag(item.status)
        return ChatEntry(
            item,
            priority,
            priority2,
            category,
            status
        )
    }
}
