/*
 * Loads the notification's image into the avatar view and then reports the outcome to the
 * coroutines waiting on it. On success it notifies the helper and completes the shared ready
 * signal. On failure it notifies the helper, clears the shared result slot and cancels both the
 * ready signal and the waiting job. invoke only forwards to load, so the class can run as a
 * coroutine body.
 */
package com.me.aichat.notification

import androidx.constraintlayout.widget.ConstraintLayout
import chatparams.NotifyInfo
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import app.chat.ui.ActionRunner
import app.proxy.StringDecoder
import app.ui.binding.AvatarViewHolder

class NotificationImageLoader(
    private val binding: AvatarViewHolder,
    private val message: NotifyInfo,
    private val callbacks: FloatingWindowHelper,
    private val resultRef: Ref.ObjectRef<*>,
    private val ready: CompletableDeferred<Unit>,
    private val job1: Job
) : suspend (CoroutineScope) -> Unit {

    /** The loader as SetupGuideLambda builds it (the content first, the wait before the result slot). */
    constructor(
        message: NotifyInfo, binding: AvatarViewHolder, callbacks: FloatingWindowHelper,
        ready: CompletableDeferred<Unit>, resultRef: Ref.ObjectRef<*>, job1: Job,
    ) : this(binding, message, callbacks, resultRef, ready, job1)

    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        // Exception also covers CancellationException, so cancelling this coroutine during loading
        // takes the failure path as well.
        try {
            StringDecoder.loadInto(
                message.uri, binding.avatarView,
                ActionRunner(9, message, binding)
            )
            // The helper is told on both paths, so it hears of completion whether or not loading
            // threw.
            callbacks.onImageLoadFinished()
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            // 通知等待方可以继续
            ready.complete(Unit)
        } catch (e: Exception) {
            callbacks.onImageLoadFinished()
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            // 加载失败：清除结果并取消等待方
            (resultRef as Ref.ObjectRef<Any?>).element = null
            // A coroutine suspended in ready.await() gets a CancellationException instead of
            // resuming normally.
            ready.cancel(null)
            job1.cancel(null)
        }
    }
}
