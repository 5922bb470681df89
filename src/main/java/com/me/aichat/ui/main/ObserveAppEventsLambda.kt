package com.me.aichat.ui.main

import com.me.aichat.common.SharedFlows
import kotlinx.coroutines.flow.break__3

class ObserveAppEventsLambda(private val activity: MainActivity) {
  suspend fun observe() {
    val flow = SharedFlows.replayFlow
    val collector = DialogCollector(activity, null)
    flow.break__3(collector)
  }
}
