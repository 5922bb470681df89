package app.chat.flow

import com.me.aichat.common.SharedFlows
import keywords.LongValue

/**
 * Publishes [value] on the shared event flow.
 */
suspend fun emitSuspend(value: Long) {

    SharedFlows.eventFlow.emit(LongValue(value))
}
