package com.me.aichat.ui.role

import keywords.IdleEvent

class RoleIdleEmitLambda(
    private val viewModel: RoleViewModel
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        viewModel.eventFlow.emit(IdleEvent)
    }
}
