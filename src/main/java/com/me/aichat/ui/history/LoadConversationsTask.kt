/*
 * Writes ids through InsertMessages and then replaces the preferences cache. When no more can be
 * loaded, both lists come from the current selection; otherwise they come from a load of the
 * selected chat type.
 */
package com.me.aichat.ui.history

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.alarm.InsertMessages
import app.alarm.LoadByType
import model.ChunkSpec

class LoadConversationsTask(
    private val viewModel: HistoryViewModel
) {
    suspend operator fun invoke() {
        val chatDataSource = viewModel.chatDataSource
        val cache = viewModel.preferences
        if (!viewModel.canLoadMore) {
            val messages = viewModel.selectedIds.keys.toList()
            withContext(Dispatchers.IO) { InsertMessages(chatDataSource, messages).run() }
            cache.replaceAll(viewModel.selectedIds.values.map { it.chatType })
            return
        }

        // With no selected type, nothing is loaded or written.
        val type = viewModel.selectedChatType ?: return
        val items = withContext(Dispatchers.IO) { LoadByType(chatDataSource, type).run() as List<ChunkSpec> }

        if (items.isEmpty()) return

        val ids = items.map { it.id }
        val versions = items.map { it.priority }

        // The insert runs before the cache replace, so an insert that throws leaves the cache as
        // it was. For example, rows with ids 5 and 7 insert [5, 7].
        withContext(Dispatchers.IO) { InsertMessages(chatDataSource, ids).run() }

        cache.replaceAll(versions)
    }
}
