package com.me.aichat.ui.launcher

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OpenAdFlowLambda(private val activity: LauncherActivity, private val callback: LauncherCallback) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val processAni = scope.launch {
            ProgressAnimationCoroutine(activity).invoke(this)
        }
        val awaitAdJob = CoroutineScope(Dispatchers.Main)
        awaitAdJob.launch {
            OpenAdWaitCoroutine(activity, callback, awaitAdJob, processAni).invoke(this)
        }
    }

}
