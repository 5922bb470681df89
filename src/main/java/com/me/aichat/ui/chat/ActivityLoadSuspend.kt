/*
 * Calls switchModel on the activity's preferences with the quota count, on Dispatchers.IO, and
 * suspends until it returns.
 */
package com.me.aichat.ui.chat

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ActivityLoadSuspend(activity: ModelTextChatActivity, quotaCount: Int) {
    val preferences = activity.preferences
    withContext(Dispatchers.IO) {
        preferences.switchModel(quotaCount)
    }
}
