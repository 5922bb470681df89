/*
 * Runs CommonSendStep on Dispatchers.IO with a request action the caller supplies. Any call that
 * takes a RequestBody can therefore reuse the same payload wrapping and the same null-on-failure
 * reporting.
 */
package com.me.aichat.retrofit.implement

import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.withContext
import okhttp3.RequestBody
import util.CursorUtil

internal class CommonFlowStep(
  jsonBody: JsonObject,
  downloadAction: (suspend (RequestBody) -> Any)
) {
  private val jsonBody: JsonObject = jsonBody

  private val downloadAction: (suspend (RequestBody) -> Any) = downloadAction

  internal suspend fun run(producerScope: ProducerScope<Any?>) {
    withContext(Dispatchers.IO) {
      CommonSendStep(jsonBody, downloadAction, producerScope).execute()
    }
    // Reached only after the send step returns, back on the caller's dispatcher.
    CursorUtil.awaitClose(producerScope, UnitFunction0.unitReturner)
  }
}
