/*
 * Waits until the launcher is resumed, then checks for ad-free mode or a ready open ad, fourteen
 * times across the ad timeout. After that it calls the callback and moves on.
 */
package com.me.aichat.ui.launcher

import androidx.lifecycle.withResumed
import config.AdConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay

internal suspend fun openAdWaitCoroutine(
    activity: LauncherActivity,
    navigate: LauncherCallback,
    show: CoroutineScope,
    load: Job,
) {
    // Polls for the open ad in 14 steps spread over the ad timeout.
    val step = activity.adTimeoutMillis / 14
    var i = 0
    while (true) {
        if (i >= 14) break
        activity.lifecycle.withResumed {
            if (AdConfig.isAdFree()) {
                activity.navigateNext()
                show.cancel()
            }
            if (activity.openAdManager.isAdAvailable()) {
                navigate()
                // With a ready ad, this stops the loader job, fills the bar and starts the main
                // launch.
                load.cancel()
                activity.getBinding().numberProgressBar.progress = 100
                activity.launchMain()
                show.cancel()
            }
        }
        delay(step)
        i++
    }
    navigate()
    delay(70L)
    activity.navigateNext()
}
