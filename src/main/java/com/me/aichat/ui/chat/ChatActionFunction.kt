/*
 * Turns one callback argument into an action chosen by kind. Kind 0 reads the argument as a
 * message, starts the view model's quota check and logs. Any other kind reads it as a topic id and
 * returns a paged flow of that topic's chat.
 */
package com.me.aichat.ui.chat

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.V0_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import logging.Logger2 as Logger
import logging.Logger2 as LogTarget
import app.proxy.StringDecoder

class ChatActionFunction(
    private val viewModel: TextChatViewModel,
    private val kind: Int
) : (Any?) -> Any {

    override fun invoke(p1: Any?): Any {
        return when (kind) {
            0 -> {
                val msg = p1 as String
                // The check is launched in the view model's scope and not awaited, so the log and
                // the Unit return happen before it finishes.
                viewModel.viewModelScope.launch {
                    viewModel.quotaCheckLambda(msg)
                }
                val message = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                Logger.log(byteArrayOf(), byteArrayOf(), LogTarget, message)
                Unit
            }

            else -> {
                val topicId = p1 as Int
                // The Paging library needs maxSize of at least pageSize + 2 × prefetchDistance,
                // here 30 + 40 = 70; 120 keeps four pages of 30, and the paging work runs on the
                // IO dispatcher.
                V0_2(
                    Pager(
                        config = PagingConfig(
                            pageSize = 30,
                            prefetchDistance = 20,
                            maxSize = 120
                        ),
                        pagingSourceFactory = { ChatPagingSource(api = viewModel.api, topicId = topicId) }
                    ).flow,
                    viewModel,
                    4
                ).flowOn(Dispatchers.IO)
            }
        }
    }
}
