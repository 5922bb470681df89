/*
 * Consumes streamed chat responses. Each choice of a successful response is appended to the view
 * model's stream buffer, and the whole accumulated text is written as the newest message. Other
 * response types are ignored. A finish reason hands off to SendChatMessage, and a pending cancel
 * ends collection by throwing.
 */
package com.me.aichat.ui.chat

import com.me.aichat.retrofit.ResponseResult
import java.util.Objects
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import app.proxy.StringDecoder

class ChatResponseCollector(
    private val viewModel: TextChatViewModel,
    private val requestTime: Long,
    private val isFirst: Boolean
) : FlowCollector<ResponseResult> {

    override suspend fun emit(value: ResponseResult) {
        handleResponse(value)
    }

    suspend fun handleResponse(response: ResponseResult) {
        if (response is ResponseResult.Successful) {
            response.content.choices.forEach { choice ->
                delay(60)

                // Only the first chunk after a pause request triggers the refresh
                if (viewModel.isPaused.compareAndSet(false, true)) {
                    viewModel.getViewModelTag()
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    Objects.toString(response)
                    viewModel.scheduleRefresh(requestTime, 2)
                }

                // A null delta adds nothing; buffer "Hel" plus delta "lo" gives "Hello", which is
                // passed whole below.
                viewModel.streamBuffer.append(choice.delta?.content.orEmpty())

                val content = viewModel.streamBuffer.toString()
                withContext(Dispatchers.IO) {
                    viewModel.updateNewestMsg(content, requestTime)
                }

                if (choice.finishReason != null) {
                    SendChatMessage.streamResponse(viewModel, isFirst, requestTime)
                }

                // The cancel check comes after the update, so the current chunk is still shown,
                // and the flag is reset before the throw.
                if (viewModel.isCancelled.compareAndSet(true, false)) {
                    throw ResponseResult.ChatEndThrow
                }
            }
        }
    }
}
