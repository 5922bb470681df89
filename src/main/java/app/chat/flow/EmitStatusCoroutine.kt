/*
 * Emits the given time, wrapped as a LongValue event, on the shared event flow.
 */
package app.chat.flow

import com.me.aichat.common.SharedFlows
import keywords.LongValue as LongEvent

suspend fun emitStatus(time: Long) {
    SharedFlows.eventFlow.emit(LongEvent(time))
}
