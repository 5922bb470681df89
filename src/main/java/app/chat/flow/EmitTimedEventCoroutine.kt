/*
 * Wraps a millisecond value in an AbstractKeyword and emits it on SharedFlows.eventFlow.
 */
package app.chat.flow

import keywords.AbstractKeyword

suspend fun EmitTimedEventCoroutine(timeMillis: Long) {
    com.me.aichat.common.SharedFlows.eventFlow.emit(AbstractKeyword(timeMillis))
}
