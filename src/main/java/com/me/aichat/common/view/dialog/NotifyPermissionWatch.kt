package com.me.aichat.common.view.dialog

import app.proxy.StringDecoder
import com.hjq.permissions.XXPermissions
import com.me.aichat.ui.settings.NotifyPermissionViewModel
import kotlinx.coroutines.delay

/** Reads whether the notification permission (its name is hidden) is granted now. */
fun NotifyPermissionViewModel.updateNotificationPermission() {
    permissionGranted = XXPermissions.isGranted(context, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
}

/** Checks every 200 ms until the notification permission is granted, then runs [onGranted]. */
suspend fun NotifyPermissionViewModel.collectNotificationPermission(onGranted: () -> Unit) {
    while (!XXPermissions.isGranted(context, StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
        delay(200)
    }
    permissionGranted = true
    onGranted()
}
