/*
 * Handles a user's send request by emitting a string event when a send is already running or the
 * quota is used up, or else by running a subscription check on IO.
 */
package com.me.aichat.ui.chat

import com.me.aichat.R
import events.BoundedProcessFactory
import events.insert
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class QuotaCheckLambda(private val viewModel: TextChatViewModel, private val message: String) {
    suspend operator fun invoke() {
        // Order matters: the in-progress check wins over the quota check, and the subscription
        // check runs only when both pass.
        when {
            viewModel.getIsSending().get() -> viewModel.getMessageFlow().emit(insert(R.string.Processing))
            !viewModel.canSendMore() -> viewModel.getMessageFlow().emit(insert(R.string.chat_quota_has_been_exhausted))
            else -> {
                val hasAccess = withContext(Dispatchers.IO, SubscriptionCheckLambda(null, viewModel))

                if (hasAccess) {
                    // BoundedProcessFactory is emitted before requestSend, so collectors see it
                    // first.
                    viewModel.getMessageFlow().emit(BoundedProcessFactory)
                    viewModel.requestSend(message)
                } else {
                    viewModel.getMessageFlow().emit(
                        insert(R.string.This_role_requires_a_chat_subscription)
                    )
                }
            }
        }
    }
}
