/*
 * Turns one ChunkSpec row into a ChatEntry by deriving four values from the row and passing them,
 * with the row, to the constructor. PlaceholderProcessor creates a new mapper for each row, and
 * the mapper keeps nothing but the view model.
 */
package com.me.aichat.ui.history

import app.chat.model.MediaSource
import com.me.aichat.dataclass.chat.ChatType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.chat.model.ChatEntry
import model.ChunkSpec
import app.chat2.RoleNameLoader

class ConversationItemMapper(
    private val viewModel: HistoryViewModel
) {
    suspend operator fun invoke(item: ChunkSpec): ChatEntry {
        val priority = viewModel.userSession.formatRelative(item.size)
        // Only the role-name lookup runs on the IO dispatcher; the other steps run on the caller's
        // context.
        val priority2 = withContext(Dispatchers.IO) { RoleNameLoader(viewModel.repository, item.kind).load() }
        // The cast throws ClassCastException when the category is not a MediaSource, which fails
        // the mapping of that row.
        val category = viewModel.repository.checkVipCategory(item.kind) as MediaSource
        val status = ChatType.fromValue(item.status)
        return ChatEntry(
            item,
            priority,
            priority2,
            category,
            status
        )
    }
}

/** The role-history page map of [HistoryViewModel.chatPagingFlow]: each row through [ConversationItemMapper]. */
class PlaceholderProcessor(
    private val viewModel: HistoryViewModel,
    completion: Any?
) : suspend (ChunkSpec) -> ChatEntry {
    override suspend fun invoke(item: ChunkSpec): ChatEntry = ConversationItemMapper(viewModel)(item)
}
