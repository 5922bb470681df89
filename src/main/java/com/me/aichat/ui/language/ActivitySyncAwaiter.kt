package com.me.aichat.ui.language

/**
 * Awaits the refresh of the activity's [LanguageActivity.billingHelper].
 */
class ActivitySyncAwaiter(private val activity: LanguageActivity) {

    suspend fun run() {
        activity.billingHelper.refreshTitle()
    }
}
