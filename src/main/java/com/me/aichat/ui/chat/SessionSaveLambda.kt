/*
 * Sends a prompt and saves a session entry in order: flag processing, update the current session's
 * record, send the message, write a TrackSpec, then adopt the returned id as chatId.
 */
package com.me.aichat.ui.chat

import app.chat.flow.ActionHandler
import app.input.ViewFinder
import model.TrackSpec

class SessionSaveLambda(
    private val model: TextChatViewModel,
    private val prompt: String,
) {
    suspend fun invoke() {
        // Set before any work and not cleared in this method.
        model.isProcessing.set(true)
        // Falls back to the photo store's last key; when both are absent, the record update is
        // skipped.
        val session = model.chatId ?: model.photoStore.entries.entries.lastOrNull()?.key
        if (session != null) {
            model.chatRepository.updateRecord(session, 5)
        }
        val messageId = model.sendUserMessage(prompt)
        model.setSentMessage(messageId, prompt)
        val spec = TrackSpec(
            orientation = 2,
            title = "",
            thumbUrl = null,
            source = model.roleId,
            state = model.getQuotaCount(),
            coverUrl = 1,
            sessionId = System.currentTimeMillis(),
            location = null,
        )
        val workDao = model.chatRepository.getCache()
        val savedId = ViewFinder.execute(
            workDao.database,
            false,
            true,
            ActionHandler(18, workDao, spec),
        ).toLong()
        // Later saves then update this session rather than the photo store's last entry.
        model.chatId = savedId
        model.emitRefresh()
        model.syncMessages(savedId, isNewSession = false, lastMessageId = messageId)
    }
}
