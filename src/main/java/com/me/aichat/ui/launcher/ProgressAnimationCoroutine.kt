package com.me.aichat.ui.launcher

import androidx.lifecycle.withResumed
import kotlinx.coroutines.delay

internal suspend fun progressAnimationCoroutine(activity: LauncherActivity) {
    // Advances the progress bar from 1 to 50 over the ad timeout.
    val step = activity.adTimeoutMillis / 50
    var progress = 1
    while (true) {
        if (progress >= 51) break
        activity.lifecycle.withResumed {
            activity.getBinding().numberProgressBar.progress = progress
        }
        delay(step)
        progress++
    }
}
