package com.me.aichat.ui.chat

internal class ViewModelLongContinuation(private val viewModel: TextChatViewModel) {
    suspend fun invokeSuspend(): Any? = viewModel.fetchPhotos(0L)
}
