/*
 * Reads a streamed chat response body line by line on the IO dispatcher and sends each parsed
 * chunk into a channel. Each line is checked against decrypted prefixes. One prefix ends the
 * stream by closing the channel. Another marks data lines, whose remainder is stored in the shared
 * collectJson holder before Gson turns it into a ChatCompletionChunk. A cancelled coroutine
 * cancels the Retrofit call, and a parse or send failure closes the channel with a JsonParseError.
 */
package com.me.aichat.retrofit.implement

import android.util.Log
import strings.StringCipher
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.me.aichat.dataclass.chat.ChatCompletionChunk
import com.me.aichat.retrofit.ResponseResult
import java.io.BufferedReader
import java.io.InputStreamReader
import kotlin.jvm.internal.Ref
import kotlin.text.Charsets
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.Call

/**
 * Flow实现的响应收集器
 */
@Suppress("BlockingMethodInNonBlockingContext")
internal class ChatTextFlowCollector(
    private val body: ResponseBody,
    private val scope: SendChannel<ResponseResult>,
    private val collectJson: Ref.ObjectRef<String>,
    private val call: Call<ResponseBody>,
    private val tag: Lazy<String>,
    private val gson: Gson
) {
    /**
     * Blocking reads run on Dispatchers.IO, and the nested use blocks close the reader and the
     * body stream on every exit, including the early returns from withContext.
     */
    internal suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            body.byteStream().use { inputStream ->
                BufferedReader(InputStreamReader(inputStream, Charsets.UTF_8), 8192).use { reader ->
                    for (line in reader.lineSequence()) {
                        // 匹配时关闭通道并结束读取
                        if (line.startsWith(StringCipher.decrypt(byteArrayOf(), byteArrayOf()))) {
                            // Closing without a cause lets the flow's collector finish normally
                            // instead of receiving an error.
                            scope.close()
                            return@withContext
                        }

                        // 不匹配的行直接跳过
                        if (!line.startsWith(StringCipher.decrypt(byteArrayOf(), byteArrayOf()))) continue
                        // The prefix is removed and surrounding whitespace trimmed; storing the
                        // result in collectJson lets other holders of the same reference see the
                        // last payload read.
                        val json = line.removePrefix(StringCipher.decrypt(byteArrayOf(), byteArrayOf())).trim()
                        collectJson.element = json

                        // Payloads that do not begin with the expected decrypted marker are logged
                        // and skipped rather than handed to Gson.
                        if (!json.startsWith(StringCipher.decrypt(byteArrayOf(), byteArrayOf()))) {
                            Log.e(tag.value, StringCipher.decrypt(byteArrayOf(), byteArrayOf()))
                            continue
                        }

                        // 检查协程是否已取消
                        if (!isActive) {
                            // Cancellation is checked once per data line; cancelling the call
                            // stops the network transfer before reading ends.
                            call.cancel()
                            Log.d(tag.value, StringCipher.decrypt(byteArrayOf(), byteArrayOf()))
                            return@withContext
                        }

                        try {
                            // The anonymous TypeToken subclass gives Gson the full target type,
                            // and parsing reads collectJson, which holds the payload just
                            // assigned.
                            val resultType = object : TypeToken<ChatCompletionChunk>() {}
                            val result = gson.fromJson(collectJson.element, resultType)

                            // 发送成功结果到 Channel
                            scope.send(ResponseResult.Successful(result))
                        } catch (throwable: Throwable) {
                            Log.d(tag.value, StringCipher.decrypt(byteArrayOf(), byteArrayOf()))
                            // 解析或发送失败时以 JsonParseError 关闭通道
                            scope.close(ResponseResult.JsonParseError(throwable))
                        }
                    }
                    // Reached when the body runs out without the closing prefix, giving the same
                    // normal close.
                    scope.close()
                }
            }
        }
    }
}
