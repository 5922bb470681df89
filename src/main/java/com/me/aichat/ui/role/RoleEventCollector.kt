/*
 * Collects tickFlow, casting each value to Boolean and passing it with the view model to
 * RoleEnabledHandler.
 */
package com.me.aichat.ui.role

import com.me.aichat.common.SharedFlows
import kotlinx.coroutines.flow.collectLatest

class RoleEventCollector(
    private val viewModel: RoleViewModel
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        SharedFlows.tickFlow.collectLatest { RoleEnabledHandler.handle(it as Boolean, viewModel) }
    }
}
