/*
 * Emits true on SharedFlows.replayFlow from a suspending call, so collectors of that flow receive
 * it.
 */
package com.me.aichat.base.chat

import com.me.aichat.common.SharedFlows

suspend fun emitTrue() {
    SharedFlows.replayFlow.emit(true)
}
