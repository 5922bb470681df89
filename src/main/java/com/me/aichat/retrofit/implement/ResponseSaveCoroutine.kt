/*
 * Constructs a ChatStreamParser on the IO dispatcher and hands it the response body, the
 * ResponseResult producer, the shared string reference, the call, the lazy file request and Gson.
 */
package com.me.aichat.retrofit.implement

import com.google.gson.Gson
import com.me.aichat.retrofit.ResponseResult
import kotlinx.coroutines.channels.ProducerScope
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.Call

class ResponseSaveCoroutine(
    private val body: ResponseBody,
    private val writer: ProducerScope<ResponseResult>,
    private val responseRef: Ref.ObjectRef<String>,
    private val call: Call<*>,
    private val fileRequest: Lazy<String>,
    private val gson: Gson

) {

    suspend fun invoke() {
        // invoke suspends until construction finishes, so whatever work the constructor does runs
        // on IO rather than on the caller's thread.
        withContext(Dispatchers.IO) { ChatStreamParser(body, writer, responseRef, call, fileRequest, gson) }
    }
}
