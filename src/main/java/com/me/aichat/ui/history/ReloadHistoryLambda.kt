package com.me.aichat.ui.history

import app.alarm.LoadByType
import com.me.aichat.dataclass.chat.ChatType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import selection.ConversationIndexEntry
import model.ChunkSpec

/**
 * Toggles [HistoryViewModel.canLoadMore], prunes the data source and, when
 * it is now set and a type is given, refills the selected ids with the
 * entries of that type.
 */
internal class ReloadHistoryLambda(
    private val viewModel: HistoryViewModel,
    private val chatType: ChatType?,
) {
    suspend operator fun invoke() {
        val dataSource = viewModel.chatDataSource
        val newVersion =
            if (viewModel.canLoadMore) {
                viewModel.canLoadMore = false
                1
            } else {
                viewModel.canLoadMore = true
                2
            }
        dataSource.prune(newVersion)
        viewModel.selectedIds.clear()
        if (!viewModel.canLoadMore) return
        val type = chatType ?: return
        val list =
            withContext(Dispatchers.IO) { LoadByType(dataSource, type).run() as List<ChunkSpec> }
        for (entry in list) {
            viewModel.selectedIds[entry.id] = ConversationIndexEntry(entry.id, entry.priority)
        }
    }
}
