/*
 * Emits Legacy to the shared buffered flow whatever the API level.
 */
package com.me.aichat.ui.chat

import com.me.aichat.common.SharedFlows
import kotlinx.coroutines.CoroutineScope
import sdkstate.Legacy

val StateEmitterLambda: suspend CoroutineScope.() -> Unit = {
    SharedFlows.bufferedFlow.emit(Legacy)
}
