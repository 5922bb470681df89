/*
 * Click action for a floating chat card. It removes the view held in viewRef from the window
 * manager and clears the ref, then navigates to the chat and calls onRemove. Every kind value
 * takes the same branch.
 */
package com.me.aichat.notification

import android.view.View
import android.view.WindowManager
import app.settings.CacheStore
import chatparams.NotifyInfo
import kotlin.jvm.internal.Ref

class FloatingViewRemover(
    private val host: FloatingWindowHelper,
    private val chat: NotifyInfo,
    private val tag: String,
    private val onRemove: () -> Unit,
    private val viewRef: Ref.ObjectRef<*>,
    private val kind: Int
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            else -> {
                // The saved time is narrowed with toInt, so a value outside the Int range wraps.
                val id = CacheStore.getSavedTime()
                // Clearing the ref after removal means a second tap skips removeView but still
                // navigates.
                viewRef.element?.let {
                    (host.windowManager.value as WindowManager?)?.removeView(it as View)
                    (viewRef as Ref.ObjectRef<Any?>).element = null
                }
                FloatingWindowHelper.navigateToChat(host, chat.chatType, chat.notifyId, id.toInt(), tag)
                onRemove()
            }
        }
    }
}
