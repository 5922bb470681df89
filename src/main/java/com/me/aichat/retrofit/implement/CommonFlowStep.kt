package com.me.aichat.retrofit.implement

import com.google.gson.import__2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.withContext
import okhttp3.RequestBody
import util.CursorUtil

internal class CommonFlowStep(
  jsonBody: import__2,
  downloadAction: (suspend (RequestBody) -> Any)
) {
  private val jsonBody: import__2 = jsonBody

  private val downloadAction: (suspend (RequestBody) -> Any) = downloadAction

  internal suspend fun run(producerScope: ProducerScope<Any?>) {
    withContext(Dispatchers.IO) {
      CommonSendStep(jsonBody, downloadAction, producerScope).execute()
    }
    CursorUtil.awaitClose(producerScope, AdTypeFallback.unitReturner)
  }
}
