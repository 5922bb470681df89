package com.me.aichat.ui.chat

import keywords.TextLabel
import kotlinx.coroutines.CoroutineScope

fun SendQueryLambda(
    activity: ModelTextChatActivity,
    query: String
): suspend CoroutineScope.() -> Unit = {
    activity.getInputHandler().queue.send(TextLabel(query))
}
