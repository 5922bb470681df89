/*
 * Starts two coroutines in the caller's scope and waits only for the first before returning. Both
 * coroutines share one CompletableDeferred and the Ref holder result. The second coroutine also
 * receives the first one's Job. The return value is whatever result.element holds once that first
 * job has completed.
 */
package com.me.aichat.notification

import kotlinx.coroutines.launch
import android.content.Context
import app.ui.binding.AvatarViewHolder
import chatparams.NotifyInfo
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope

class SetupGuideLambda(
    private val result: Ref.ObjectRef<Any?>,
    private val repository: AvatarViewHolder,
    private val dao: NotifyInfo,
    private val context: Context,
    private val database: FloatingWindowHelper,
    private val name: String,
    private val onStart: () -> Unit,
    private val onFinish: () -> Unit
) {
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        // A fresh deferred per invocation, so separate calls never share it.
        val chatRepository = CompletableDeferred<Unit>()

        // 第一个协程
        val deferred1 = scope.launch(block = ChatCardBinder(
                chatRepository,
                repository,
                context,
                database,
                dao,
                name,
                onStart,
                onFinish,
                result
            ))

        // 第二个协程
        scope.launch(block = NotificationImageLoader(dao, repository, database, chatRepository, result, deferred1))

        // join waits only for the ChatCardBinder job, so the NotificationImageLoader job may still
        // be running when the result is returned.
        deferred1.join()
        return result.element
    }
}
