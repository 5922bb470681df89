/*
 * Suspending action that ignores its parameter and calls PagerActions.handleState with the stored
 * state and integer.
 */
package com.me.aichat.ui.role

import pager.ChatUiState
import pager.PagerActions

class RoleDelayedAction(
    private val source: ChatUiState,
    private val argument: Int
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        PagerActions.handleState(source, argument)
    }
}
