/*
 * Sends one chat completion request and turns the streamed reply, or any failure, into updates on
 * the shared TextChatViewModel. invoke builds the request and resets the stream state. It then
 * collects a callback flow, driven by ChatRequestCoroutine, into ChatResponseCollector. Any
 * Throwable raised while collecting goes to handleError, which maps each ResponseResult case onto
 * a companion helper or onto a retry. All paths work through view model state such as
 * streamBuffer, isProcessing and refresh emissions.
 */
package com.me.aichat.ui.chat

import app.chat.ChatCompletionRequest
import com.me.aichat.R
import com.me.aichat.base.chat.ChatMessageUpdater
import com.me.aichat.dataclass.chat.ChatType
import com.me.aichat.retrofit.ResponseResult
import com.me.aichat.retrofit.implement.ChatRequestCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import logging.Logger2 as AppLogger
import app.proxy.StringDecoder
import app.settings.SettingsStore
import logging.Logger2 as LogUtils

/**
 * ChatCompletion流式请求
 *
 * 使用Flow处理流式响应
 */
class SendChatMessage(
    private val viewModel: TextChatViewModel,
    private val chatId: Long,
    private val isRegenerate: Boolean,
    private val parentMessageId: Long?
) {

    /**
     * Callers run the request as sendChatMessage(); each call starts a new request with the chat
     * id and flags given to the constructor.
     */
    suspend operator fun invoke() = sendMessage()

    private suspend fun sendMessage() = with(viewModel) {
        // For ChatRole chats the model value comes from StringDecoder; for other chat types it is
        // findTitle(promptId) from the prompt store.
        val systemPrompt = if (chatType == ChatType.ChatRole) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        } else {
            pageStore.promptStore.findTitle(promptId)
        }

        // toList takes a snapshot of the photo store values, so entries trimmed later in the
        // TokenOverFlow branch only affect the next request.
        val req = ChatCompletionRequest(
            model = systemPrompt,
            messages = photoStore.photos.values.toList(),
            maxTokens = 4096
        )

        // 重置流式缓冲
        streamBuffer.clear()
        // The buffer is cleared and observers are refreshed before streaming, and both flags are
        // reset, so state left by an earlier send does not carry into this one.
        emitRefresh()
        isPaused.set(false)
        isCancelled.set(false)

        // 在主线程上执行
        withContext(Dispatchers.Main, ClearFlagLambda(this@with))

        // 使用Flow处理流式响应，只有请求和收集过程的异常交给 handleError
        runCatching {
            // flowOn keeps the request work on IO. The Int.MAX_VALUE buffer is unlimited, so the
            // producer never suspends waiting on a slow collector.
            callbackFlow(ChatRequestCoroutine(req))
                .flowOn(Dispatchers.IO)
                .buffer(Int.MAX_VALUE)
                .collect(ChatResponseCollector(this@with, this@SendChatMessage.chatId, isRegenerate))
        }.onFailure { error ->
            handleError(error)
        }
    }

    private suspend fun handleError(error: Throwable) = with(viewModel) {
        val chatId = this@SendChatMessage.chatId
        getViewModelTag()
        StringDecoder.decode(byteArrayOf(), byteArrayOf())

        when (error) {
            // Both account cases show the generic failure text, just like the fallback branch.
            ResponseResult.AccountDeactivated,
            ResponseResult.InsufficientQuota -> {
                // 与其他失败一样：提示失败并结束发送
                getViewModelTag()
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                showError(this@with, isRegenerate, chatId, context.getString(R.string.def_failMsg))
            }

            is ResponseResult.JsonParseError -> {
                val errorMessage = context.getString(R.string.Chat_text_parsing_failed)
                showError(this@with, isRegenerate, chatId, errorMessage)
            }

            is ResponseResult.OnFailureCallBack -> {
                val errorMessage = context.getString(R.string.def_failMsg)
                showError(this@with, isRegenerate, chatId, errorMessage)
            }

            ResponseResult.ReadStringUnKnowStart -> {
                val errorMessage = context.getString(R.string.Error_message_text_parsing_failed)
                showError(this@with, isRegenerate, chatId, errorMessage)
            }

            is ResponseResult.ResponseErrorMessage -> {
                // This path skips showError: no error text is written and streamBuffer is not
                // cleared. Only isProcessing is reset and the role is saved.
                error.errorMsg
                finishSending(this@with)
            }

            ResponseResult.TokenOverFlow -> {
                getViewModelTag()
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                // Keeps the five entries with the highest keys. With keys 1..8 the size is 8,
                // 8-5=3, so keys 1, 2 and 3 are removed. With 3 entries the count coerces to 0 and
                // nothing is removed.
                val photosMap = photoStore.photos

                // 按键排序后移除多余的消息，只保留最后5条
                val messagesToRemove = photosMap.keys.sorted().take(
                    (photosMap.size - 5).coerceAtLeast(0)
                ).toList()
                messagesToRemove.forEach { photosMap.remove(it) }

                LogUtils.log(
                    byteArrayOf(),
                    byteArrayOf(),
                    AppLogger,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                // Resends the request for the same chat with the trimmed history.
                requestReply(chatId, false, null)
            }

            ResponseResult.ChatEndThrow -> {
                // A chat-end signal is treated as a normal finish, so whatever text has streamed
                // so far is kept.
                streamResponse(this@with, isRegenerate, chatId)
            }

            is ResponseResult.HarmfulContent -> {
                // Without a parent message id this case does nothing, and isProcessing is left as
                // it was.
                if (parentMessageId != null) {
                    viewModel.completeReply(chatId, parentMessageId, error.hintText)
                }
            }

            else -> {
                val errorMessage = context.getString(R.string.def_failMsg)
                showError(this@with, isRegenerate, chatId, errorMessage)
            }
        }
    }

    companion object {
        private suspend fun showError(
            viewModel: TextChatViewModel,
            isRegenerate: Boolean,
            chatId: Long,
            errorMessage: String
        ) = with(viewModel) {
            getViewModelTag()
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            // The error text is written on IO only when the pending request is an empty string; a
            // null or non-empty value leaves the message alone.
            val currentTitle = chatRepository.getPendingRequest(chatId)
            if (currentTitle?.isEmpty() == true) {
                withContext(Dispatchers.IO) {
                    ChatMessageUpdater(0, chatId, viewModel, errorMessage).update()
                }
            }
            // The buffer is cleared before the refresh so observers stop showing partial text.
            streamBuffer.clear()
            isProcessing.set(false)
            emitRefresh()
            if (isRegenerate) {
                saveContentHistory(chatId)
            }
            viewModel.updateOnMain()
            TextChatViewModel.saveCurrentRole(viewModel)
        }

        suspend fun streamResponse(
            viewModel: TextChatViewModel,
            isRegenerate: Boolean,
            chatId: Long
        ) = with(viewModel) {
            getViewModelTag()
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            scheduleRefresh(chatId, 0)

            // Takes up to the first 50 characters. A 120-character buffer gives 50, while a
            // 20-character buffer gives all 20, and minOf keeps the end index in range.
            val preview = streamBuffer.substring(0, minOf(streamBuffer.length, 50))
            addAssistant(preview)
            emitRefresh()

            // 使用 streamBuffer 作为最终消息内容
            setFailedMessage(chatId, streamBuffer.toString())

            if (isRegenerate) {
                saveContentHistory(chatId)
            }
            isProcessing.set(false)
            viewModel.updateOnMain()
            // 请求计数减一，不小于0
            if (SettingsStore.getRequestCount() > 0) {
                SettingsStore.setRequestCount(SettingsStore.getRequestCount() - 1)
            } else {
                SettingsStore.setRequestCount(0)
            }
            updateState()
            retryCount++
            val shouldApplyVerification = !SettingsStore.readFlag()
            // UnlockPhotoLambda runs on IO only for ChatRole chats when readFlag() returns false.
            if (shouldApplyVerification && viewModel.chatType == ChatType.ChatRole) {
                withContext(
                    Dispatchers.IO,
                    UnlockPhotoLambda(this@with)
                )
            }
        }

        /**
         * Unlike showError, this leaves streamBuffer and the refresh state untouched.
         */
        private suspend fun finishSending(viewModel: TextChatViewModel) =
            with(viewModel) {
                getViewModelTag()
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                isProcessing.set(false)
                viewModel.updateOnMain()
                TextChatViewModel.saveCurrentRole(viewModel)
            }
    }
}
