package com.me.aichat.notification

import android.view.View
import android.view.WindowManager
import kotlin.jvm.internal.Ref

// 移除悬浮视图后执行回调；kind 的两种取值行为相同
class ViewRemovingAction(
    val action: () -> Unit,
    val viewRef: Ref.ObjectRef<View?>,
    val contextHolder: FloatingWindowHelper,
    val kind: Int
) : () -> Unit {
    override fun invoke() {
        viewRef.element?.let { view ->
            (contextHolder.windowManager.value as WindowManager?)?.removeView(view)
            viewRef.element = null
        }
        action.invoke()
    }
}
