/*
 * Returns whatever the view model's isIdle reports, through a suspending call.
 */
package com.me.aichat.ui.chat

internal class ViewModelStaticContinuation2(private val viewModel: TextChatViewModel) {
    suspend fun invokeSuspend(): Any? = viewModel.isIdle()
}
