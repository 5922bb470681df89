package com.me.aichat.retrofit.implement

import app.chat.ChatCompletionRequest
import com.me.aichat.retrofit.ResponseResult
import kotlinx.coroutines.channels.ProducerScope

/**
 * The block of the chat's callbackFlow (SendChatMessage): forwards each streamed result of
 * [chatTextFlowImpl] and closes when the stream ends. A failure of the stream (a [ResponseResult]
 * error) propagates to the collector.
 */
class ChatRequestCoroutine(
    private val request: ChatCompletionRequest
) : suspend (ProducerScope<ResponseResult>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<ResponseResult>) {
        chatTextFlowImpl(request).collect { scope.send(it) }
        scope.close()
    }
}
