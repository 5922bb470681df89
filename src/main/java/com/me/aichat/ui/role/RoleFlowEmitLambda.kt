package com.me.aichat.ui.role

import keywords.FlowEvent

class RoleFlowEmitLambda(
    private val viewModel: RoleViewModel
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        viewModel.eventFlow.emit(FlowEvent)
    }
}
