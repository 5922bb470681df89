package com.me.aichat.retrofit.implement

import android.app.Application
import com.google.gson.Gson
import com.me.aichat.retrofit.ResponseResult
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.Request
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Timeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatStreamParserTest {

    /**
     * The stream's markers are hidden strings (""), so the end marker matches the first line of
     * any reply: the parser closes the stream there, without a chunk and without an error.
     */
    @Test
    fun hiddenEndMarkerClosesStreamAtFirstLine() = runBlocking {
        val chunk = """{"choices":[{"delta":{"content":"Hi"},"index":0}],"created":1,"id":"c1","model":"m","object":"o"}"""
        val body = "data: $chunk\n\ndata: [DONE]\n".toResponseBody()
        val content = Ref.ObjectRef<String>().apply { element = "" }
        val results = callbackFlow<ResponseResult> {
            ChatStreamParser(body, this, content, UnusedCall, lazy { "test" }, Gson())
            awaitClose()
        }.toList()
        assertEquals(emptyList<ResponseResult>(), results)
        assertEquals("", content.element)
    }

    /** The parser only cancels the call when its scope is gone; nothing here is reached. */
    private object UnusedCall : Call<ResponseBody> {
        override fun execute(): Response<ResponseBody> = throw UnsupportedOperationException()
        override fun enqueue(callback: Callback<ResponseBody>) = throw UnsupportedOperationException()
        override fun isExecuted(): Boolean = false
        override fun cancel() = throw UnsupportedOperationException()
        override fun isCanceled(): Boolean = false
        override fun clone(): Call<ResponseBody> = this
        override fun request(): Request = throw UnsupportedOperationException()
        override fun timeout(): Timeout = Timeout.NONE
    }
}
