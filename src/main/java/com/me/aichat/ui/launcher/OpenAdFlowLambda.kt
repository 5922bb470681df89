/*
 * Starts two coroutines side by side: a progress animation in the caller's scope, and an ad wait
 * in a new Main-dispatcher scope. That wait receives its own scope and the animation Job via
 * openAdWaitCoroutine.
 */
package com.me.aichat.ui.launcher

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class OpenAdFlowLambda(private val activity: LauncherActivity, private val callback: LauncherCallback) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val processAni = scope.launch {
            progressAnimationCoroutine(activity)
        }
        // This scope is not a child of the caller's scope, so cancelling the caller does not stop
        // the wait; only cancelling awaitAdJob does.
        val awaitAdJob = CoroutineScope(Dispatchers.Main)
        awaitAdJob.launch {
            openAdWaitCoroutine(activity, callback, awaitAdJob, processAni)
        }
    }

}
