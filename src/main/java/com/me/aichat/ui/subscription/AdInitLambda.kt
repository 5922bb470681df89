/*
 * Clears tickFlow's replay cache first, so the activity's EventCollector sees only later
 * emissions, and then suspends in collect until cancelled.
 */
package com.me.aichat.ui.subscription

import app.flow.EventCollector

class AdInitLambda(private val activity: SubscriptionActivity) {
    suspend fun run() {
        val eventFlow = com.me.aichat.common.SharedFlows.tickFlow
        eventFlow.resetReplayCache()
        eventFlow.collect(EventCollector(activity, 28))
    }
}
