package com.me.aichat.retrofit.implement

import api.ApiService
import app.proxy.StringDecoder
import com.me.aichat.dataclass.model.HttpModelListData
import com.me.aichat.dataclass.model.ModelExampleListData
import com.me.aichat.dataclass.role.BotList
import com.me.aichat.dataclass.role.BotType
import okhttp3.RequestBody

// The per-endpoint calls of the send steps, kept beside the decoder that holds each endpoint's
// hidden path (it reads "", so Retrofit refuses the address and the send step reports null).

internal suspend fun StringDecoder.botTypeList(service: ApiService, body: RequestBody): BotType =
    service.botTypeList(decode(byteArrayOf(), byteArrayOf()), body)

internal suspend fun StringDecoder.botList(service: ApiService, body: RequestBody): BotList =
    service.botList(decode(byteArrayOf(), byteArrayOf()), body)

internal suspend fun StringDecoder.modelList(service: ApiService, body: RequestBody): HttpModelListData =
    service.modelList(decode(byteArrayOf(), byteArrayOf()), body)

internal suspend fun StringDecoder.modelExample(service: ApiService, body: RequestBody): ModelExampleListData =
    service.modelExample(decode(byteArrayOf(), byteArrayOf()), body)
