/*
 * Global layout listener that forwards changes in the root view's visible height to the chat
 * activity held by the dispatcher. The one-element lastHeight array keeps the last reported value,
 * so only changes are forwarded.
 */
package com.me.aichat.common

import android.view.ViewTreeObserver
import android.view.Window
import com.me.aichat.base.chat.BaseTextChatActivity
import app.session.TaskDispatcher
import ui.RootView

class KeyboardHeightListener(val rootView: RootView, val window: Window, val lastHeight: IntArray, val activityHolder: TaskDispatcher) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val w = rootView.getVisibleHeight(window)
        if (lastHeight[0] == w) return
        with(activityHolder.target as BaseTextChatActivity){
            onKeyboardHeightChanged(w)
            // Zero or negative counts as dismissed. For example, 0 to 840 calls onChatReady, while
            // 840 to 840 returns early above.
            if (w<=0) onDismissed() else onChatReady()
        }
        lastHeight[0] = w
    }
}
