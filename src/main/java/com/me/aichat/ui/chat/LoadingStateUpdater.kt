package com.me.aichat.ui.chat

class LoadingStateUpdater(private val viewModel: TextChatViewModel) {

    suspend fun update(loading: Boolean) {
        viewModel.canSend.value = viewModel.canSendMapper(loading)
        viewModel.inputHasQuota.value = loading
    }
}
