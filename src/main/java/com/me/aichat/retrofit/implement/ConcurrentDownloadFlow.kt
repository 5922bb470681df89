/*
 * Downloads a list of UriFile entries concurrently, with at most three running at once. Each
 * download runs through a FileWriteCoroutine and yields one String? item. Items arrive in
 * completion order, not list order, and nothing starts until the returned cold flow is collected.
 */
package com.me.aichat.retrofit.implement

import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import app.media.UriFile

class ConcurrentDownloadFlow(private val downloadTasks: List<UriFile>) {

    @OptIn(FlowPreview::class)
    fun buildFlow(): Flow<String?> {
        // 根据 downloadTasks.size 动态设置并发数，最小1，最大3
        val concurrency = (downloadTasks.size).coerceAtLeast(1).coerceAtMost(3)

        // Only the first task's parent directory is created here.
        downloadTasks.firstOrNull()?.file?.parentFile?.also { dir ->
            if (!dir.exists()) dir.mkdirs()
        }

        return flow { for (task in downloadTasks) emit(task) }
            .flatMapMerge(concurrency) { task ->
                flow<String?> {
                    FileWriteCoroutine(this, task).invoke()
                }
            }
    }
}
