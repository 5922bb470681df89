/*
 * Runs one view-model command chosen by kind. Kind 0 flags the streaming reply for cancellation
 * and logs. Kind 1 starts the role-chat text flow. Kinds 2, 3 and any other value each launch a
 * separate suspend function in the view model's scope.
 */
package com.me.aichat.ui.chat

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import logging.Logger2 as Logger
import logging.Logger2 as LogTarget
import app.proxy.StringDecoder

class ChatCommand(
    private val viewModel: TextChatViewModel,
    private val kind: Int
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                // The response collector resets this flag and stops the stream at its next chunk.
                viewModel.isCancelled.set(true)
                val message = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                Logger.log(byteArrayOf(), byteArrayOf(), LogTarget, message)
            }

            1 -> {
                // Outside role chat, kind 1 does nothing.
                if (viewModel.isRoleChat) {
                    viewModel.viewModelScope.launch {
                        viewModel.textChatFlowEmitter()
                    }
                }
            }

            2 -> {
                viewModel.viewModelScope.launch {
                    flowCollectingLambda()
                }
            }

            3 -> {
                viewModel.viewModelScope.launch {
                    sdkStateEmitter()
                }
            }

            else -> {
                viewModel.viewModelScope.launch {
                    stateEmitterLambda()
                }
            }
        }
    }
}
