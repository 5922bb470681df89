package com.me.aichat.notification

import android.content.Context

/** The system services NotificationHelper looks up lazily: 0 the NotificationManager, 1 the WindowManager. */
class NotificationHelperProvider(private val helper: NotificationHelper, private val variant: Int) : () -> Any? {
    override fun invoke(): Any? = when (variant) {
        0 -> helper.context.getSystemService(Context.NOTIFICATION_SERVICE)
        1 -> helper.context.getSystemService(Context.WINDOW_SERVICE)
        else -> throw IllegalArgumentException("NotificationHelperProvider: variant $variant")
    }
}
