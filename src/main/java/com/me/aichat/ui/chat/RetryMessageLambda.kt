/*
 * Re-sends the text carried by a TextTitle request through the view model's send path.
 */
package com.me.aichat.ui.chat

import app.proxy.StringDecoder
import keywords.ChatAction
import keywords.TextTitle

class RetryMessageLambda(
    private val viewModel: TextChatViewModel,
    private val request: ChatAction,
) {
    suspend fun invoke() {
        // Any other ChatAction type throws ClassCastException before anything is sent.
        val prompt = (request as TextTitle).text
        // Both results are unused.
        viewModel.viewModelTag
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        viewModel.requestSend(prompt)
    }
}
