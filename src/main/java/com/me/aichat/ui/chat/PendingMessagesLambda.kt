/*
 * Reloads recent stored messages for the view model's chat, up to its history limit, and replays
 * each one by mode: mode 1 is resent and counted as a retry, mode 2 is marked failed, and mode 6
 * has its uuid added to the pending set; other modes are ignored.
 */
package com.me.aichat.ui.chat

import dao.RecentMessagesQuery
import app.proxy.StringDecoder

internal class PendingMessagesLambda(private val viewModel: TextChatViewModel) {
    suspend operator fun invoke() {
        val repo = viewModel.getChatRepository()
        val historyLimit = viewModel.getHistoryLimit()
        val dao = repo.getDao()
        val query = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val messages = v.new__2.synchronized__3(
            dao.database,
            true,
            false,
            RecentMessagesQuery(query, historyLimit, viewModel.chatId, dao)
        )
        // A null or empty result leaves the view model untouched.
        if (messages.isNullOrEmpty()) return

        // The query result is handled from its last entry to its first
        messages.asReversed().forEach { entity ->
            when (entity.mode) {
                1 -> {
                    val skipKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    // Entries whose key equals the decoded skip key are neither resent nor
                    // counted.
                    if (entity.key != skipKey) {
                        viewModel.resendMessage(entity.id, entity.content)
                        viewModel.retryCount++
                    }
                }
                2 -> viewModel.setFailedMessage(entity.id, entity.content)
                6 -> viewModel.pendingIds.add(entity.uuid)
            }
        }
    }
}
