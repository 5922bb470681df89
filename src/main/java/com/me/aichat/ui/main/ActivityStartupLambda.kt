package com.me.aichat.ui.main

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.throttle.ThrottledTask

// Runs the activity helper's task on the IO dispatcher
class ActivityStartupLambda(val activity: MainActivity) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		val runner = activity.permissionHelper
		withContext(Dispatchers.IO) { ThrottledTask(runner).run() }
	}
}
