/*
 * Reads the activity's notification helper on the calling dispatcher, then runs
 * EnsureNotificationFilesLambda with it on Dispatchers.IO, suspending until that work finishes.
 */
package com.me.aichat.ui.language

import com.me.aichat.notification.EnsureNotificationFilesLambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class NotificationRefreshLambda(private val activity: LanguageActivity) {
    open suspend operator fun invoke() {
        val notificationHelper = activity.notificationHelper
        withContext(Dispatchers.IO) {
            EnsureNotificationFilesLambda(notificationHelper).run()
        }
    }
}
