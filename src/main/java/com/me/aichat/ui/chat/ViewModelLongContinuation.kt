/*
 * Returns the result of calling saveContentHistory(0L) on the view model.
 */
package com.me.aichat.ui.chat

internal class ViewModelLongContinuation(private val viewModel: TextChatViewModel) {
    suspend fun invokeSuspend(): Any? = viewModel.saveContentHistory(0L)
}
