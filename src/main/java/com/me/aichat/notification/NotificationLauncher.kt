/*
 * Builds a floating notification card from a NotifyInfo and returns its root view. launch starts
 * two coroutines in the caller's scope. The UI coroutine styles the views, fills in the time and
 * message, then suspends on a shared ready signal. The other coroutine runs
 * NotificationImageLoader2 with that signal, the result slot and the UI job. Once ready completes,
 * the UI coroutine sets the remaining images, texts and click listeners and stores the container
 * in the slot. launch then returns whatever the slot holds.
 */
package com.me.aichat.notification

import android.content.Context
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import chatparams.NotifyInfo
import com.me.aichat.R
import com.squareup.picasso.Picasso
import app.datetime.DateTimeUtils
import app.compose.dpToPx
import android.view.View
import android.widget.TextView
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.ui.binding.AvatarViewHolder
import views.CornerOutlineProvider
import views.RoundedOutlineProvider
import app.ui2.ViewClickDebounce

class NotificationLauncher(
    private val binding: AvatarViewHolder,
    private val message: NotifyInfo,
    private val callbacks: FloatingWindowHelper,
    private val context: Context,
    private val resultRef: Ref.ObjectRef<ConstraintLayout>,
    private val sessionId: String,
    private val onStartChat: () -> Unit,
    private val onClose: () -> Unit
) : suspend (CoroutineScope) -> View? {

    /** The launcher as FloatingWindowHelper builds it: the result slot first, the callbacks last. */
    @Suppress("UNCHECKED_CAST")
    constructor(
        resultRef: Ref.ObjectRef<*>, binding: AvatarViewHolder, message: NotifyInfo, context: Context,
        callbacks: FloatingWindowHelper, sessionId: String, onStartChat: () -> Unit, onClose: () -> Unit,
    ) : this(binding, message, callbacks, context, resultRef as Ref.ObjectRef<ConstraintLayout>, sessionId, onStartChat, onClose)

    override suspend fun invoke(scope: CoroutineScope): View? = launch(scope)

    suspend fun launch(scope: CoroutineScope): ConstraintLayout? {
        // ready is the handshake between the two coroutines; inside this method only the loader
        // coroutine receives it besides the await.
        val ready = CompletableDeferred<Unit>()

        val job1 = scope.launch {
            // 设置初始状态
            val completionSignal = binding.cardViews.primaryView // ImageView
            androidx.work.impl.model.else__2.static__3(completionSignal, dpToPx(8f).toFloat())
            val imageView = binding.avatarView
            val cornerPixels = dpToPx(18f).toFloat()
            imageView.outlineProvider = RoundedOutlineProvider(cornerPixels)
            imageView.clipToOutline = true
            val imageContainer = binding.petalView
            val update = dpToPx(18f)
            // A radius of zero or less skips the corner outline and turns clipping off for the
            // container.
            if (update > 0) {
                imageContainer.outlineProvider = CornerOutlineProvider(imageContainer, update)
                imageContainer.clipToOutline = true
            } else {
                imageContainer.clipToOutline = false
            }
            binding.cardViews.textView.text = DateTimeUtils.currentDateTime()
            binding.messageView.text = message.describe
            // 等待加载任务完成后再显示其余内容
            ready.await()

            // Everything from here on runs only after ready completes; if ready is cancelled, the
            // await throws and none of it runs.
            Picasso.get()
                .load(R.drawable.img_petal_)
                .into(binding.imageView, null)
            binding.backgroundView.setBackgroundResource(R.drawable.img_floating_role_background)
            (binding.footer.primaryView as LinearLayout)
                .setBackgroundResource(R.drawable.shape_notify_text_background_color)
            (binding.closeButton as TextView).text = context.getString(R.string.close)
            binding.footer.textView.text = context.getString(R.string.start_chat)

            // Both click actions get the result slot and the helper; the debounce wrapper keeps
            // rapid repeat taps on the card or the close button from firing twice.
            ViewClickDebounce.setDebouncedClickListener(binding.container, FloatingViewRemover(callbacks, message, sessionId, onStartChat, resultRef, 0))
            ViewClickDebounce.setDebouncedClickListener(binding.closeButton, ViewRemovingAction(onClose, resultRef, callbacks, 0))

            // The container is stored last, so the slot holds it only after every listener is
            // attached.
            resultRef.element = binding.container
        }

        // 与界面协程并行执行的加载任务
        scope.launch {
            // The loader also gets job1, so it can cancel the UI coroutine.
            NotificationImageLoader2(message, binding, ready, resultRef, job1).load()
        }

        // 等待界面协程结束
        job1.join()

        // join returns normally even when job1 was cancelled. On a full run this is the container;
        // otherwise it is the slot's earlier value, or null if the loader cleared it.
        return resultRef.element
    }
}
