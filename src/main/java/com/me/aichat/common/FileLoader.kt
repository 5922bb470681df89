package com.me.aichat.common

import android.content.Context
import com.google.gson.GsonBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File

/** Reads text from the app's assets and files, and keeps JSON data in files. */
class FileLoader {

    /** The text of [file]; a failure when it can't be read. */
    fun readFileText(file: File): Result<String> = Companion.readFileText(file)

    /** The text of [file]; a failure when it can't be read. */
    fun readFile(file: File): Result<String> = Companion.readFileText(file)

    /** The JSON in [file] read as [T]; its data is null when the file can't be read or parsed. */
    @JvmName("readFileData")
    inline fun <reified T> readFile(file: File): FileData<T> =
        FileData(runCatching { GsonBuilder().create().fromJson(file.readText(), T::class.java) }.getOrNull())

    /** The text at [url], or null when the server gives none (or the request fails). */
    suspend fun download(url: String): String? = withContext(Dispatchers.IO) {
        runCatching {
            OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { response ->
                if (response.isSuccessful) response.body?.string() else null
            }
        }.getOrNull()
    }

    /** Writes [text] to [file], making its folder when needed. */
    suspend fun writeToFile(file: File, text: String): Result<Unit> = withContext(Dispatchers.IO) {
        runCatching {
            file.parentFile?.mkdirs()
            file.writeText(text)
        }
    }

    /** What [readFile] read: null when there was nothing usable. */
    class FileData<T>(val data: T?)

    /** Writes [data] to [file] as JSON, off the main thread. */
    suspend fun readFileSuspend(file: File, data: Any?): Result<Unit> = withContext(Dispatchers.IO) {
        runCatching {
            file.parentFile?.mkdirs()
            file.writeText(GsonBuilder().create().toJson(data))
        }
    }

    companion object {
        /** The text of the asset [name]; a failure when there is no such asset. */
        @JvmStatic
        fun readAssetText(context: Context, name: String): Result<String> = runCatching {
            context.assets.open(name).bufferedReader().use { it.readText() }
        }

        fun readFileText(file: File): Result<String> = runCatching { file.readText() }
    }
}
