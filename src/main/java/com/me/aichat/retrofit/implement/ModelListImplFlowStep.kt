package com.me.aichat.retrofit.implement

import com.google.gson.import__2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.withContext
import util.CursorUtil

internal class ModelListImplFlowStep(jsonBody: import__2) {
  private val jsonBody: import__2 = jsonBody

  internal suspend fun run(producerScope: ProducerScope<Any?>) {
    withContext(Dispatchers.IO) {
      ModelListImplSendStep(jsonBody, producerScope).execute()
    }
    CursorUtil.awaitClose(producerScope, AdTypeFallback.unitReturner)
  }
}
