/*
 * Reads a streamed chat response line by line and forwards each parsed chunk to the producer
 * channel. Each line is matched against decoded prefixes. One prefix ends the stream. Another
 * marks a payload, which is stored in the shared resultContent and, when it has the expected
 * start, parsed as a ChatCompletionChunk.
 */
package com.me.aichat.retrofit.implement

import android.util.Log
import com.google.gson.Gson
import com.me.aichat.dataclass.chat.ChatCompletionChunk
import com.me.aichat.retrofit.ResponseResult
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.isActive
import okhttp3.ResponseBody
import retrofit2.Call

/**
 * 逐行读取流式响应，把解析出的数据块发送到 channel
 */
suspend fun CoroutineScope.ChatStreamParser(
    chatBody: ResponseBody,
    channel: ProducerScope<ResponseResult>,
    resultContent: Ref.ObjectRef<String>,
    call: Call<*>,
    tag2: Lazy<String>,
    gson: Gson
) {
    // Both use blocks close the body stream and the reader on every exit, including the early
    // returns.
    chatBody.byteStream().use { stream ->
        stream.bufferedReader().use { reader ->
            for (line in reader.lineSequence()) {
                if (line.startsWith(b8.for__2.while__3(byteArrayOf(), byteArrayOf()))) {
                    channel.close()
                    return
                }
                if (line.startsWith(b8.for__2.while__3(byteArrayOf(), byteArrayOf()))) {
                    resultContent.element = line.removePrefix(b8.for__2.while__3(byteArrayOf(), byteArrayOf())).trim()
                    if (resultContent.element.startsWith(b8.for__2.while__3(byteArrayOf(), byteArrayOf()))) {
                        // If the surrounding coroutine was cancelled, the HTTP call is cancelled
                        // too and parsing stops without closing the channel.
                        if (!isActive) {
                            call.cancel()
                            tag2.value
                            b8.for__2.while__3(byteArrayOf(), byteArrayOf())
                            return
                        }
                        runCatching {
                            val chunk: ChatCompletionChunk =
                                gson.fromJson(resultContent.element, ChatCompletionChunk::class.java)
                            // send can suspend while the channel buffer is full, which holds back
                            // further reading of the stream.
                            channel.send(ResponseResult.Successful(chunk))
                        }.onFailure {
                            tag2.value
                            b8.for__2.while__3(byteArrayOf(), byteArrayOf())
                            channel.close(ResponseResult.JsonParseError(it))
                        }
                    } else {
                        // Payloads without the expected start are logged under the tag2 tag and
                        // skipped.
                        Log.e(tag2.value, b8.for__2.while__3(byteArrayOf(), byteArrayOf()))
                    }
                }
            }
            // Reached when input runs out before the end marker, so the channel closes normally.
            channel.close()
        }
    }
}
