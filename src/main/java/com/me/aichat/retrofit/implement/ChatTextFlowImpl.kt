/*
 * Builds a streaming chat request and exposes its results as a cold Flow of ResponseResult. Each
 * collection serializes the request with Gson and wraps it, with a fresh random id and the current
 * time, in an AppKeyConfig record. That record is sent as the body of an asynchronous Retrofit
 * call. Responses go to ChatErrorCallback, which gets this producer scope, the shared collectJson
 * holder, the call and the Gson instance. Ending the flow cancels the call.
 */
package com.me.aichat.retrofit.implement

import api.ApiClientHolder
import auth.AuthConfigHolder
import strings.StringCipher
import com.google.gson.GsonBuilder
import com.me.aichat.common.RandomTokenGenerator
import com.me.aichat.dataclass.chat.ChatCompletionChunk
import com.me.aichat.retrofit.ResponseResult
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import app.crypto.AppKeyConfig
import app.chat.ChatCompletionRequest

/**
 * 以 callbackFlow 形式返回流式聊天结果
 */
@Suppress("BlockingMethodInNonBlockingContext")
fun chatTextFlowImpl(
    chatCompletionRequest: ChatCompletionRequest
): Flow<ResponseResult> = callbackFlow {
    val tag = lazy { "ChatTextFlowImpl" }
    // Mutable holder shared with the callback so the raw json last read is reachable outside the
    // reader; it starts empty.
    val collectJson = Ref.ObjectRef<String>()
    collectJson.element = ""
    val gson = GsonBuilder().create()
    val requestId = RandomTokenGenerator.generateRandomString()
    val timestamp = System.currentTimeMillis()
    val requestJson = gson.toJson(chatCompletionRequest)

    // The record pairs this call's random id and millisecond timestamp with the serialized
    // request.
    val record = AppKeyConfig(requestId, timestamp, requestJson)
    val recordJson = gson.toJson(record)
    val mediaType = StringCipher.decrypt(byteArrayOf(), byteArrayOf()).toMediaType()
    val requestBody = recordJson.toRequestBody(mediaType)
    // The second argument is characters 1 through 8 of a random string, since the substring end is
    // exclusive, and the third is eight characters drawn from the generator's charset.
    val call = ApiClientHolder.api.chatCompletions(
        "Bearer ${AuthConfigHolder.token()}",
        RandomTokenGenerator.generateRandomString().substring(1, 9),
        // 8位随机序列
        (1..8)
            .map { RandomTokenGenerator.charset.random() }
            .joinToString(""),
        StringCipher.decrypt(byteArrayOf(), byteArrayOf()),
        StringCipher.decrypt(byteArrayOf(), byteArrayOf()),
        AuthConfigHolder.accountId(),
        StringCipher.decrypt(byteArrayOf(), byteArrayOf()),
        requestBody,
    )
    // enqueue hands the request to OkHttp's own threads, so this block moves on to awaitClose
    // without waiting for the response.
    call.enqueue(
        ChatErrorCallback(
            this,
            collectJson,
            call,
            tag,
            gson,
        )
    )

    // awaitClose keeps the producer suspended while the callback sends results, and its block
    // cancels the call however the flow ends, including when the collector is cancelled.
    awaitClose { call.cancel() }
}
