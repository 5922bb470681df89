/*
 * Acts as a () -> Unit: it removes the view held in viewRef from the window manager, clears
 * viewRef so a second call skips removal, then runs action.
 */
package com.me.aichat.notification

import android.view.View
import android.view.WindowManager
import kotlin.jvm.internal.Ref

// 移除悬浮视图后执行回调；kind 的两种取值行为相同
class ViewRemovingAction(
    val action: () -> Unit,
    val viewRef: Ref.ObjectRef<*>,
    val contextHolder: FloatingWindowHelper,
    val kind: Int
) : () -> Unit {
    override fun invoke() {
        viewRef.element?.let { view ->
            (contextHolder.windowManager.value as WindowManager?)?.removeView(view as View)
            (viewRef as Ref.ObjectRef<Any?>).element = null
        }
        action.invoke()
    }
}
