package app.chat.flow

import com.me.aichat.common.SharedFlows
import keywords.PrivateKeyword

/**
 * Each call to emit wraps the held item id in a PrivateKeyword and sends it on the shared event
 * flow.
 */
class ItemIdFlowEmitter(val itemId: Long) {
    suspend fun emit() {
        SharedFlows.eventFlow.emit(PrivateKeyword(itemId))
    }
}
