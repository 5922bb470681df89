/*
 * Fetches two URIs at the same time. resolve runs UriReadLambda on uri and
 * NotificationIconPreloader on pictureUri as async children of the given scope, then awaits both.
 * run supplies its own scope and turns each result into a flag.
 */
package com.me.aichat.notification

import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class ResolveUrisCoroutine(
    val uri: Uri,
    val pictureUri: Uri
) {
    /**
     * 并行启动两个子协程并返回各自结果。
     */
    suspend fun resolve(scope: CoroutineScope): Pair<Any?, Any?> {
        val job = scope.async { UriReadLambda(uri).read() }

        val job2 = scope.async {
            NotificationIconPreloader(pictureUri).preload()
        }
        // A failure in the first child is rethrown here, before the second is awaited.
        val open = job.await()
        val icon = job2.await()
        return Pair(open, icon)
    }

    /** Fetches both images at once: whether the avatar and the picture were fetched. */
    suspend fun run(): Pair<Boolean, Boolean> = coroutineScope {
        val (avatar, picture) = resolve(this)
        // Any result other than Boolean true, null included, becomes false.
        Pair(avatar == true, picture == true)
    }
}
