/*
 * Passes each shared language-state value, cast to Boolean, to a new RoleFlagCollector for the
 * view model.
 */
package com.me.aichat.ui.role

import com.me.aichat.common.SharedFlows
import kotlinx.coroutines.flow.collectLatest

object RoleFlowObserver {
    suspend fun observe(viewModel: RoleViewModel) {
        // collectLatest cancels unfinished handling of a value when a newer one arrives.
        SharedFlows.languageState.collectLatest { RoleFlagCollector(viewModel)(it as Boolean) }
    }
}
