/*
 * Suspending step that calls the delegate's handleDataState with null.
 */
package com.me.aichat.ui.role

import app.flow.EventCollector

class RoleContinuation(
    private val delegate: EventCollector
) {
    suspend fun invokeSuspend() {
        delegate.handleDataState(null)
    }
}
