/*
 * Emits RoleEvent.OpenResult on the view model's event flow, and the parameter is ignored.
 */
package com.me.aichat.ui.role

import keywords.RoleEvent

class RoleIdleEmitLambda(
    private val viewModel: RoleViewModel
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        viewModel.event.emit(RoleEvent.OpenResult)
    }
}
