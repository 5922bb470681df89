/*
 * Checked during the open-ad wait. If ads are skipped, it navigates and cancels the wait scope. If
 * an open ad is ready, it runs the ad function, stops the animation, fills the bar to 100, calls
 * launchMain, and cancels the wait. Otherwise it does nothing, and the wait keeps running.
 */
package com.me.aichat.ui.launcher

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import settings.AdSettings

class WithResumedAdLambda(
    private val activity: LauncherActivity,
    private val awaitAdJob: CoroutineScope,
    private val adFunction: () -> Unit,
    private val processAni: Job
) : Function0<Unit> {
    override fun invoke() {
        if (AdSettings.shouldSkipAd()) {
            activity.navigateNext()
            awaitAdJob.cancel()
            return
        }
        if (activity.openAdManager.isAdAvailable()) {
            adFunction()
            processAni.cancel()
            activity.getBinding().numberProgressBar.progress = 100
            activity.launchMain()
            // Cancelling the scope cancels its coroutines, but the lines here still complete,
            // because nothing suspends before return.
            awaitAdJob.cancel()
        }
        return Unit
    }

}
