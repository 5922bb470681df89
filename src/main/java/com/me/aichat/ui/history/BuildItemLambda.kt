package com.me.aichat.ui.history

import app.chat.model.ChatEntry
import app.chat2.CachedResultLambda
import com.me.aichat.dataclass.chat.ChatType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.ChunkSpec

/**
 * Turns one [ChunkSpec] into a display row: resolves its display name and
 * prompt, loads its media source on the IO dispatcher, maps its status to a
 * chat type and builds the [ChatEntry].
 */
internal class BuildItemLambda(
    private val viewModel: HistoryViewModel,
) {
    suspend operator fun invoke(item: ChunkSpec): ChatEntry {
        val name = viewModel.userSession.formatRelative(item.size)
        val repository = viewModel.repository
        val prompt = repository.promptStore.findName(item.kind)
        val kindName =
            withContext(Dispatchers.IO, CachedResultLambda(repository, item.kind))
        val badge = ChatType.fromValue(item.status)
        return ChatEntry(item, name, prompt, kindName, badge)
    }
}

/** The model-history page map of [HistoryViewModel.roleChatPagingFlow]: each row through [BuildItemLambda]. */
class HistoryHeartAnimator(
    private val viewModel: HistoryViewModel,
    completion: Any?
) : suspend (ChunkSpec) -> ChatEntry {
    override suspend fun invoke(item: ChunkSpec): ChatEntry = BuildItemLambda(viewModel)(item)
}
