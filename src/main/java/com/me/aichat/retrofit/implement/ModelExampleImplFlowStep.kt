/*
 * Builds and sends the request on Dispatchers.IO through ModelExampleImplSendStep, which puts the
 * response, or null on failure, into the producer's channel.
 */
package com.me.aichat.retrofit.implement

import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.withContext
import util.CursorUtil

internal class ModelExampleImplFlowStep(jsonBody: JsonObject) {
  private val jsonBody: JsonObject = jsonBody

  internal suspend fun run(producerScope: ProducerScope<Any?>) {
    withContext(Dispatchers.IO) {
      ModelExampleImplSendStep(jsonBody, producerScope).execute()
    }
    // Reached only after the send step returns, back on the caller's dispatcher.
    CursorUtil.awaitClose(producerScope, UnitFunction0.unitReturner)
  }
}
