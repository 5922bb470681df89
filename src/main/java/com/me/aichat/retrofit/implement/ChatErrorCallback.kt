/*
 * Retrofit callback that turns the result of a chat request into a close or a stream on a producer
 * channel. On a failed HTTP status, Gson parses the error body into ChatError, and its message or
 * code is matched against decoded markers to pick the ResponseResult the channel is closed with. A
 * successful body goes to ChatStreamParser in a coroutine on the channel's scope, which shares
 * resultContent, the call and tag2. A transport failure closes the channel with its throwable.
 */
package com.me.aichat.retrofit.implement

import com.google.gson.Gson
import com.me.aichat.dataclass.chat.ChatError
import com.me.aichat.retrofit.ResponseResult
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 处理聊天请求的响应，把结果或错误写入 channel
 */
class ChatErrorCallback(
    private val channel: ProducerScope<ResponseResult>,
    private val resultContent: Ref.ObjectRef<String>,
    private val call: Call<*>,
    private val tag2: Lazy<String>,
    private val gson: Gson
) : Callback<ResponseBody> {

    override fun onResponse(callCompletion: Call<ResponseBody>, chatCompletion: Response<ResponseBody>) {
        if (chatCompletion.isSuccessful.not()) {
            runCatching {
                chatCompletion.errorBody()?.charStream()?.use {
                    // A channel keeps only its first close cause, so the earliest matching check
                    // decides the result. The code check's else branch closes with the raw message
                    // when nothing above matched.
                    gson.fromJson(it, ChatError::class.java).error.also { error ->
                        if (error.message.contains(b8.for__2.while__3(byteArrayOf(), byteArrayOf()))) {
                            channel.close(ResponseResult.InsufficientQuota)
                        }
                        if (error.message.contains(b8.for__2.while__3(byteArrayOf(), byteArrayOf()))) {
                            channel.close(ResponseResult.AccountDeactivated)
                        }
                        if (error.message.contains(b8.for__2.while__3(byteArrayOf(), byteArrayOf()))) {
                            channel.close(ResponseResult.TokenOverFlow)
                        }
                        if (error.code.contains(b8.for__2.while__3(byteArrayOf(), byteArrayOf()))) {
                            channel.close(ResponseResult.HarmfulContent(error.message))
                        } else {
                            channel.close(ResponseResult.ResponseErrorMessage(error.message))
                        }
                    }
                }
            }.let {
                // Any exception while reading or parsing the error body lands here and closes the
                // channel with ReadStringUnKnowStart.
                if (it.isFailure)
                    channel.close(ResponseResult.ReadStringUnKnowStart)
            }
            return
        }
        chatCompletion.body()?.let {
            // Launched because onResponse cannot suspend, while the parser sends through the
            // channel.
            channel.launch {
                ChatStreamParser(it, channel, resultContent, call, tag2, gson)
            }
        }
    }

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        tag2.value
        b8.for__2.while__3(byteArrayOf(), byteArrayOf())
        channel.close(ResponseResult.OnFailureCallBack(t))
    }
}
