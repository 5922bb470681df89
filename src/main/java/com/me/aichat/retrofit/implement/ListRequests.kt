package com.me.aichat.retrofit.implement

import com.google.gson.JsonObject
import com.me.aichat.dataclass.model.HttpModelListData
import com.me.aichat.dataclass.model.ModelExampleListData
import com.me.aichat.dataclass.role.BotList
import com.me.aichat.dataclass.role.BotType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.map

// Each request runs its flow step: the step posts [jsonBody] in the encrypted envelope and emits
// the parsed reply, or null when the request fails.

fun botTypeListImpl(jsonBody: JsonObject): Flow<BotType?> =
    callbackFlow<Any?> { BotTypeListImplFlowStep(jsonBody).run(this) }.map { it as BotType? }

fun botListImpl(jsonBody: JsonObject): Flow<BotList?> =
    callbackFlow<Any?> { BotListImplFlowStep(jsonBody).run(this) }.map { it as BotList? }

fun modelListImpl(jsonBody: JsonObject): Flow<HttpModelListData?> =
    callbackFlow<Any?> { ModelListImplFlowStep(jsonBody).run(this) }.map { it as HttpModelListData? }

fun modelExampleImpl(jsonBody: JsonObject): Flow<ModelExampleListData?> =
    callbackFlow<Any?> { ModelExampleImplFlowStep(jsonBody).run(this) }.map { it as ModelExampleListData? }
