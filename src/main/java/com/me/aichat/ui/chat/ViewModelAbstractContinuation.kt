/*
 * Returns the result of calling sendUserMessage(null) on the view model.
 */
package com.me.aichat.ui.chat

internal class ViewModelAbstractContinuation(private val viewModel: TextChatViewModel) {
    suspend fun invokeSuspend(): Any? = viewModel.sendUserMessage(null)
}
