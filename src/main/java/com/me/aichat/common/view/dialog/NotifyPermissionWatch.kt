package com.me.aichat.common.view.dialog

import com.me.aichat.ui.settings.NotifyPermissionViewModel

/** Starts watching the notification permission: its grant comes back on the view model's eventFlow. */
fun NotifyPermissionViewModel.updateNotificationPermission() {
    onEvent(NotifyPermissionViewModel.Event.Refresh)
}

/** Runs [onGranted] each time the view model reports the notification permission granted. */
suspend fun NotifyPermissionViewModel.collectNotificationPermission(onGranted: () -> Unit) {
    eventFlow.collect { event ->
        if (event == NotifyPermissionViewModel.Event.PermissionGranted) onGranted()
    }
}
