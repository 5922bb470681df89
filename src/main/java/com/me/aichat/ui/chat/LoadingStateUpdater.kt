/*
 * Copies one loading flag into both the VIP badge state and the quota state.
 */
package com.me.aichat.ui.chat

class LoadingStateUpdater(private val viewModel: TextChatViewModel) {

    suspend fun update(loading: Boolean) {
        viewModel.vipBadgeState.value = viewModel.vipMapper(loading)
        viewModel.hasQuotaState.value = loading
    }
}
