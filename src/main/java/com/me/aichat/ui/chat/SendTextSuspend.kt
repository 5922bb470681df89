/*
 * Casts the action to TextLabel and passes its text to requestSend; any other ChatAction type
 * throws ClassCastException.
 */
package com.me.aichat.ui.chat

import keywords.ChatAction
import keywords.TextLabel

suspend fun SendTextSuspend(request: TextChatViewModel, text: ChatAction) {
    val content = (text as TextLabel).text
    request.requestSend(content)
}
