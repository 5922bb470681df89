/*
 * Feeds the shared event flow, debounced, into a collector that turns each value into chat
 * actions.
 */
package com.me.aichat.ui.chat

import com.me.aichat.common.SharedFlows
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce

class ChatLoadCoroutine(
    private val viewModel: TextChatViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val eventFlow: Flow<Any?> = SharedFlows.eventFlow
        // Any value followed by another within 16 ms is dropped.
        val debounced = eventFlow.debounce(16L)
        // This argument order selects the ChatEvent mode.
        val collector = ChatStateCollector(scope, viewModel)
        debounced.collect(collector)
    }
}
