/*
 * Fetches one UriFile's uri through ApiClient's download service and streams the response body
 * into that task's file. It then emits the file name to the given collector, or null if any
 * exception is thrown.
 */
package com.me.aichat.retrofit.implement

import api.ApiClient
import java.io.FileOutputStream
import kotlinx.coroutines.flow.FlowCollector
import app.media.UriFile

class FileWriteCoroutine (
    private val collector: FlowCollector<String?>,
    private val task: UriFile,
){

    suspend fun invoke() {
        try {
            val body = ApiClient.getService().download(task.uri.toString())
            val targetFile = task.file
            if (!targetFile.exists()) targetFile.createNewFile()
            body.use {
                it.byteStream().use { input ->
                    FileOutputStream(targetFile).use { output ->
                        input.copyTo(output)
                    }
                }
            }
            targetFile.also { collector.emit(it.name) }
        } catch (e: Exception) {
            // Reporting an error as a null item, instead of throwing, keeps the merged flow and
            // its other downloads running.
            collector.emit(null)
        }
    }

}
