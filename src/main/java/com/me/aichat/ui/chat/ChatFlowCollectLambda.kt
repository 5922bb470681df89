/*
 * Turns the view model's chatFlow channel into a flow and hands every received element to a
 * ChatFlowCollector bound to the given scope.
 */
package com.me.aichat.ui.chat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.receiveAsFlow

internal class ChatFlowCollectLambda(private val viewModel: TextChatViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val flow = viewModel.chatFlow.receiveAsFlow()
        flow.collect(ChatFlowCollector(viewModel, scope))
    }
}
