/*
 * Coroutine block that hands the query to the activity view model's sendMessage.
 */
package com.me.aichat.ui.chat

import kotlinx.coroutines.CoroutineScope

fun SendQueryLambda(
    activity: ModelTextChatActivity,
    query: String
): suspend CoroutineScope.() -> Unit = {
    activity.viewModel.sendMessage(query)
}
