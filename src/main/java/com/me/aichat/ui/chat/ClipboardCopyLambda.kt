/*
 * Copies the pending request text for one message to the system clipboard, labelled with the app's
 * package name.
 */
package com.me.aichat.ui.chat

import android.content.ClipData
import android.content.ClipboardManager
import app.proxy.StringDecoder

class ClipboardCopyLambda(
    private val model: TextChatViewModel,
    private val messageId: Long,
) {
    suspend fun invoke(): Unit? {
        // With no pending text for this id, it returns null and leaves the clipboard unchanged; a
        // Unit result means a copy was made.
        val text = model.chatRepository.getPendingRequest(messageId) ?: return null
        val clipboardManager =
            model.context.getSystemService(StringDecoder.decode(byteArrayOf(), byteArrayOf())) as ClipboardManager
        clipboardManager.setPrimaryClip(
            ClipData.newPlainText(
                model.context.getPackageName(),
                text,
            ),
        )
        return Unit
    }
}
