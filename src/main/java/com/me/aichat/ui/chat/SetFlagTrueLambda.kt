/*
 * Sets the view model's isLocked value to true when invoked.
 */
package com.me.aichat.ui.chat

internal class SetFlagTrueLambda(private val viewModel: TextChatViewModel) {
    suspend operator fun invoke() {
        viewModel.isLocked.value = true
    }
}
