/*
 * Reports whether the chat is blocked: true when the quota state is set, otherwise true unless the
 * unlock flag is set.
 */
package com.me.aichat.ui.chat

class ChatBusyCheckLambda(
    private val viewModel: TextChatViewModel,
) {
    suspend fun invoke(): Boolean {
        if (viewModel.hasQuotaState.value) {
            return true
        }
        // The flag is cached in hasUnlockPhoto, so pageStore is read only while that field is
        // null.
        val unlocked = viewModel.hasUnlockPhoto
            ?: (viewModel.pageStore.readOptionalItem(viewModel.roleIndex) as Boolean)
                .also { viewModel.hasUnlockPhoto = it }
        return !unlocked
    }
}
