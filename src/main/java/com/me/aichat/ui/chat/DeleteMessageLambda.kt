/*
 * Cancels the message whose id is carried by a MessageAction request.
 */
package com.me.aichat.ui.chat

import keywords.ChatAction
import keywords.MessageAction

class DeleteMessageLambda(
    private val viewModel: TextChatViewModel,
    private val request: ChatAction,
) {
    suspend fun invoke() {
        // Any other ChatAction type throws ClassCastException here.
        val messageId = (request as MessageAction).value
        viewModel.cancelMessage(messageId)
    }
}
