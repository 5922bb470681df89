/*
 * Collects the main view model's refreshFlow in the calling coroutine, handing each value to an
 * EventCollector built from the activity.
 */
package com.me.aichat.ui.main

import app.flow.EventCollector
import kotlinx.coroutines.CoroutineScope

class CollectViewModelFlowLambda(val activity: MainActivity) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		val flow = (activity.mainViewModelProvider.value as MainViewModel).refreshFlow
		val collector = EventCollector(activity, 23)
		flow.collect(collector)
	}
}
