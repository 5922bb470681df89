/*
 * Returns a value chosen by kind. 0 schedules exit reminders and returns Unit, 1 gives the
 * service's simple class name, 2 looks up a system service, and any other value builds a File
 * under the app's files directory.
 */
package com.me.aichat.notification

import android.app.AlarmManager
import java.io.File

class ContextServiceAccessor(
    private val contextHolder: NotificationService,
    private val kind: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                contextHolder.scheduleExitReminders()
                Unit
            }
            1 -> contextHolder.javaClass.simpleName
            // as? yields null instead of throwing if the returned service is not an AlarmManager.
            2 -> contextHolder.appContext.getSystemService(app.proxy.StringDecoder.decode(kotlin.ByteArray(0), kotlin.ByteArray(0))) as? AlarmManager
            else -> File(contextHolder.appContext.filesDir, app.proxy.StringDecoder.decode(kotlin.ByteArray(0), kotlin.ByteArray(0)))
        }
    }
}
