/*
 * Supplies a lazy value: kind 0 yields the holder's simple class name, and any other kind yields a
 * WindowManager from holder.application's system services.
 */
package com.me.aichat.notification

import android.view.WindowManager
import app.proxy.StringDecoder

// kind 为 0 时返回类名，否则返回 WindowManager
class WindowManagerProvider(val holder: FloatingWindowHelper, val kind: Int) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> holder.javaClass.simpleName
            else -> holder.application.getSystemService(StringDecoder.text(byteArrayOf(), byteArrayOf()))
                as WindowManager
        }
    }
}
