/*
 * Copies each size from SharedFlows.sizeFlow into the state; collectLatest cancels an unfinished
 * update once a newer size arrives.
 */
package com.me.aichat.ui.role

import androidx.compose.runtime.MutableState
import com.me.aichat.common.SharedFlows
import geometry.FloatState
import kotlinx.coroutines.flow.collectLatest

class RoleStateCollector2(
    private val state: MutableState<FloatState>
) {
    suspend operator fun invoke() {
        SharedFlows.sizeFlow.collectLatest { RoleSizeUpdater(this.state)(it) }
    }
}
