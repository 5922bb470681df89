/*
 * Emits Legacy to the shared buffered flow on API level 30 or lower, and Modern otherwise.
 */
package com.me.aichat.ui.chat

import android.os.Build
import com.me.aichat.common.SharedFlows
import kotlinx.coroutines.CoroutineScope
import sdkstate.Legacy
import sdkstate.Modern

val SdkStateEmitter: suspend CoroutineScope.() -> Unit = {
    val state = if (Build.VERSION.SDK_INT <= 30) {
        Legacy
    } else {
        Modern
    }
    SharedFlows.bufferedFlow.emit(state)
}
