/*
 * Suspend lambda that serializes content with Gson and writes it into file, creating a missing
 * parent directory and the file first. It returns Result.success, or logs the exception message
 * with the file name and returns Result.failure. The file work runs on the caller's dispatcher.
 */
package com.me.aichat.common

import com.google.gson.GsonBuilder
import app.proxy.StringDecoder
import kotlinx.coroutines.CoroutineScope
import logging.Logger2
import java.io.File

/**
 * 将对象序列化为Json并写入文件
 */
class WriteJsonToFileLambda(val file: File, val content: Any?) : suspend (CoroutineScope) -> Result<Unit> {
    override suspend fun invoke(scope: CoroutineScope) : Result<Unit> {
        return try {
            with(file){
                if (parentFile?.exists() != true) {
                    parentFile?.mkdirs()
                }
                if (!file.exists()) file.createNewFile()
                val gson = GsonBuilder().create()
                // Gson turns a null content into the text null, which is then written.
                val json = gson.toJson(content)
                // writeText replaces any earlier contents of the file.
                writeText(json!!)
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                name
                Result.success(Unit)
            }
        }catch (e:Exception){
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val tag = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val message = "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${e.message}_${file.name}"
            Logger2.logCrash(tag, message)
            Result.failure(e)
        }
    }
}
