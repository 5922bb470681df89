/*
 * Collects SharedFlows.replayFlow; each value, whatever it holds, passes a code-4
 * MainActionHandler to permissionHelper.runThrottled.
 */
package com.me.aichat.ui.main

import com.me.aichat.common.SharedFlows
import kotlinx.coroutines.flow.FlowCollector

class ObserveAppEventsLambda(private val activity: MainActivity) {
  suspend fun observe() {
    val flow = SharedFlows.replayFlow
    val collector = FlowCollector<Any?> { activity.permissionHelper.runThrottled(MainActionHandler(activity, 4)) }
    flow.collect(collector)
  }
}
