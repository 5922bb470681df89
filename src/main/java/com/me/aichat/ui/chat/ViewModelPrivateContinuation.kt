/*
 * Returns the result of calling cancelMessage(0L) on the view model.
 */
package com.me.aichat.ui.chat

internal class ViewModelPrivateContinuation(private val viewModel: TextChatViewModel) {
    suspend fun invokeSuspend(): Any? = viewModel.cancelMessage(0L)
}
