/*
 * Turns the view model's notification-permission events into actions: opening system notification
 * settings or showing an image preview dialog.
 */
package com.me.aichat.ui.settings

/**
 * The caller suspends for as long as collect runs, so it must be called from a coroutine.
 */
suspend fun SettingActivity.collectSettingsFlow() {
    viewModel.eventFlow.collect { it ->
                when (it) {
                    is NotifyPermissionEvent.OpenSystemSetting -> {
                        RouteUtils.goSystemNotificationSetting(this@collectSettingsFlow)
                    }

                    is NotifyPermissionEvent.ShowDesc -> {
                        // The event's title and url are passed on by name.
                        DialogUtils.showImagePreviewDialog(
                            this@collectSettingsFlow,
                            titleId = it.title,
                            imageUrl = it.url
                        )
                    }
                }
            }
}
