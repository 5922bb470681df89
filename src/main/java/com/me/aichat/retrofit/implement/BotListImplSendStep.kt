/*
 * Wraps a JSON body, a newly generated token and the current time in milliseconds into one
 * AppKeyConfig payload. It posts that payload through StringDecoder.botList and sends the
 * response, or null on failure, into the producer's channel.
 */
package com.me.aichat.retrofit.implement

import api.ApiClient
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.me.aichat.common.RandomTokenGenerator
import app.crypto.AppKeyConfig
import kotlinx.coroutines.channels.ProducerScope
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import app.proxy.StringDecoder

internal class BotListImplSendStep(jsonBody: JsonObject, producerScope: ProducerScope<Any?>) {
  private val jsonBody: JsonObject = jsonBody

  private val producerScope: ProducerScope<Any?> = producerScope

  internal suspend fun execute(): Result<Unit> {
    val gson = GsonBuilder().create()
    val token = RandomTokenGenerator.generateRandomString()
    val timestamp = System.currentTimeMillis()
    val json = gson.toJson(jsonBody)
    val payload = gson.toJson(AppKeyConfig(token, timestamp, json))
    val mediaType = StringDecoder.decode(byteArrayOf(), byteArrayOf()).toMediaType()
    val requestBody: RequestBody = payload.toRequestBody(mediaType)
    // Only service creation, the call and the send are guarded, so an exception while building the
    // payload leaves execute without sending anything.
    return runCatching {
      val service = ApiClient.create()
      val response = StringDecoder.botList(service, requestBody)
      producerScope.channel.send(response)
    }.onFailure {
      // Failures are reported downstream as null
      StringDecoder.decode(byteArrayOf(), byteArrayOf())
      StringDecoder.decode(byteArrayOf(), byteArrayOf())
      // The flow step discards the returned Result, so this null is how the collector learns of
      // the failure.
      producerScope.channel.send(null)
    }
  }
}
