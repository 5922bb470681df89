package com.me.aichat.ui.chat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.j0_2

internal class ChatFlowCollectLambda(private val viewModel: TextChatViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val flow = j0_2.return__3(viewModel.chatFlow)
        flow.collect(ChatFlowCollector(viewModel, scope))
    }
}
