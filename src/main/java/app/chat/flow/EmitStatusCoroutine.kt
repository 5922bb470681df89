package app.chat.flow

import com.me.aichat.common.SharedFlows
import events.LongEvent

suspend fun emitStatus(time: Long) {
    SharedFlows.eventFlow.emit(LongEvent(time))
}
