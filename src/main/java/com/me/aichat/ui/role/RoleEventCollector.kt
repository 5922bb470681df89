package com.me.aichat.ui.role

import com.me.aichat.common.SharedFlows
import kotlinx.coroutines.flow.j0_2

class RoleEventCollector(
    private val viewModel: RoleViewModel
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        j0_2.break__3(SharedFlows.tickFlow, RoleEnabledHandler(viewModel))
    }
}
