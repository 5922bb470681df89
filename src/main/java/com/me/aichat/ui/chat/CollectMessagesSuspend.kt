/*
 * Feeds each languageState value, cast to Boolean, into a new LoadingStateUpdater; collectLatest
 * cancels an unfinished update when a newer value arrives.
 */
package com.me.aichat.ui.chat

import com.me.aichat.common.SharedFlows
import kotlinx.coroutines.flow.collectLatest

suspend fun CollectMessagesSuspend(request: TextChatViewModel) {
    SharedFlows.languageState.collectLatest { LoadingStateUpdater(request).update(it as Boolean) }
}
