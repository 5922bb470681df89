package com.me.aichat.ui.settings

/** One-shot requests from NotifyPermissionViewModel to the settings screen. */
sealed class NotifyPermissionEvent {
    /** Open the system's notification settings for the app. */
    object OpenSystemSetting : NotifyPermissionEvent()

    /** Show the explanation dialog: [title] is its string resource, [url] its image. */
    data class ShowDesc(val title: Int, val url: String) : NotifyPermissionEvent()
}
