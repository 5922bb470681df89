package com.me.aichat.retrofit.implement

import channel.FlowProducerScope
import app.compat.Lazy
import com.google.gson.const__2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.Call

class ResponseSaveCoroutine(
    private val body: ResponseBody,
    private val writer: FlowProducerScope,
    private val responseRef: Ref.ObjectRef<*>,
    private val call: Call<*>,
    private val fileRequest: Lazy,
    private val gson: const__2

) {

    suspend fun invoke() {
        val parser = ChatStreamParser(body, writer, responseRef, call, fileRequest, gson)
        withContext(Dispatchers.IO) { parser.invoke() }
    }
}
