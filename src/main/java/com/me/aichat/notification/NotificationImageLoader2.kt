/*
 * Loads the image at the request's uri into the holder's avatar view and reports the outcome
 * through a shared deferred. On success the deferred is completed. On any exception the shared
 * reference is cleared, and both the job and the deferred are cancelled.
 */
package com.me.aichat.notification

import app.proxy.StringDecoder
import app.ui.binding.AvatarViewHolder
import chatparams.NotifyInfo
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job
import kotlin.jvm.internal.Ref

class NotificationImageLoader2(
    private val request: NotifyInfo,
    private val imageView: AvatarViewHolder,
    private val resultChannel: CompletableDeferred<Unit>,
    private val jobRef: Ref.ObjectRef<*>,
    private val loadJob: Job) {
    suspend fun load() {
        try {
            // The completion callback is empty, so success is signalled only by the next line.
            StringDecoder.loadImage(request.uri, imageView.avatar) { }
            resultChannel.complete(Unit)
        } catch (e: Exception) {
            (jobRef as Ref.ObjectRef<Any?>).element = null
            loadJob.cancel(null)
            resultChannel.cancel(null)
        }
    }
}
