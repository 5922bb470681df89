package app.chat.flow

import app.chat.model.ChatRequest
import com.me.aichat.common.SharedFlows
import keywords.ClassLabel

/**
 * Each call to emit wraps the held ChatRequest in a ClassLabel and sends it on the shared event
 * flow.
 */
class ChatFlowEmitter(val item: ChatRequest) {
    suspend fun emit() {
        SharedFlows.eventFlow.emit(ClassLabel(item))
    }
}
