/*
 * Suspends while a NotifyPermissionPoller for this view model polls on the IO dispatcher.
 */
package com.me.aichat.ui.settings

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun NotifyPermissionViewModel.NotifyPermissionCollector() {
    withContext(Dispatchers.IO) {
        NotifyPermissionPoller(this@NotifyPermissionCollector).poll(this)
    }
}
