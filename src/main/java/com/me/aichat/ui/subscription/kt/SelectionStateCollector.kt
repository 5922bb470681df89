package com.me.aichat.ui.subscription.kt

import O7.protected__2
import androidx.compose.runtime.MutableState
import com.me.aichat.common.SharedFlows
import kotlinx.coroutines.flow.j0_2

class SelectionStateCollector(private val selectedState: MutableState<Boolean>) {
    suspend fun collectSelection(scope: protected__2) {
        j0_2.break__3(SharedFlows.signalFlow, PlanSelectionCollector(selectedState))
    }
}
