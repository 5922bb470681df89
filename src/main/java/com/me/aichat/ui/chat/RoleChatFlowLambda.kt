/*
 * Collects the shared buffered flow into an EventCollector bound to this activity.
 */
package com.me.aichat.ui.chat

import app.flow.EventCollector
import com.me.aichat.common.SharedFlows

class RoleChatFlowLambda(
    private val activity: RoleTextChatActivity,
) {
    suspend fun invoke() {
        SharedFlows.bufferedFlow.collect(EventCollector(activity, 20))
    }
}
