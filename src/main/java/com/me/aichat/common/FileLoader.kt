package com.me.aichat.common

import android.content.Context
import com.google.gson.GsonBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/** Reads text from the app's assets and files, and keeps JSON data in files. */
class FileLoader {

    /** The text of [file]; a failure when it can't be read. */
    fun readFileText(file: File): Result<String> = Companion.readFileText(file)

    /** The JSON in [file] read as [T]. */
    inline fun <reified T> readFile(file: File): T =
        GsonBuilder().create().fromJson(file.readText(), T::class.java)
            ?: throw NullPointerException(file.name)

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
