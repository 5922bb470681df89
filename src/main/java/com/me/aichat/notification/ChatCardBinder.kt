/*
 * Fills a floating chat card held by holder and wires its clicks. Collapsed-state views are sized
 * and the current time is shown first. The code then suspends until dataSource completes before
 * choosing the background by chat type, setting the texts, and installing debounced listeners.
 * resultRef is shared with both click actions and is set to the card layout last, so each listener
 * finds the view to remove when tapped.
 */
package com.me.aichat.notification

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import app.datetime.DateTimeUtils
import app.compose.dpToPx
import app.ui.binding.AvatarViewHolder
import app.ui2.ViewClickDebounce
import chatparams.NotifyInfo
import com.me.aichat.R
import kotlin.jvm.internal.Ref

class ChatCardBinder(
    private val dataSource: CompletableDeferred<Unit>,
    private val holder: AvatarViewHolder,
    private val context: Context,
    private val windowHolder: FloatingWindowHelper,
    private val chatItem: NotifyInfo,
    private val tag: String,
    private val onRemove: () -> Unit,
    private val onClick: () -> Unit,
    private val resultRef: Ref.ObjectRef<Any?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = bind()

    suspend fun bind() {
        val collapsedViews = holder.collapsedViews
        // Sizes are given in dp and converted with dpToPx, so they scale with screen density.
        androidx.work.impl.model.else__2.static__3(collapsedViews.primary as ImageView, dpToPx(8f))
        (collapsedViews.label as TextView).setText(DateTimeUtils.currentDateTime())
        androidx.work.impl.model.else__2.static__3(holder.avatarImage as ImageView, dpToPx(14f))
        androidx.work.impl.model.else__2.static__3(holder.avatarContainer as ConstraintLayout, dpToPx(20f))
        // Everything below runs only after dataSource completes; if it completes exceptionally,
        // await rethrows and the card keeps only the styling done above.
        dataSource.await()
        // First chat type uses the model background, second the role background
        when (chatItem.chatType.ordinal) {
            0 -> holder.backgroundView.setBackgroundResource(R.drawable.img_floating_model_background)
            1 -> holder.backgroundView.setBackgroundResource(R.drawable.img_floating_role_background)
            else -> throw NoWhenBranchMatchedException()
        }
        val expandedViews = holder.expandedViews
        (expandedViews.primary as LinearLayout).setBackgroundResource(R.drawable.shape_notify_text_background_color)
        (expandedViews.label as TextView).setText(context.getString(R.string.start_chat))
        holder.descriptionView.setText(chatItem.describe)
        val layout = holder.cardLayout
        // Tapping the card removes the floating view and opens the chat.
        ViewClickDebounce.setDebouncedClickListener(layout,
            FloatingViewRemover(windowHolder, chatItem, tag, onRemove, resultRef, 1))
        // The close button gets a different action that is also given resultRef and windowHolder.
        ViewClickDebounce.setDebouncedClickListener(holder.closeButton as ImageView,
            ViewRemovingAction(onClick, resultRef, windowHolder, 1))
        // Assigned after both listeners exist; they read the ref only when clicked, so each sees
        // this layout.
        resultRef.element = layout
    }
}
