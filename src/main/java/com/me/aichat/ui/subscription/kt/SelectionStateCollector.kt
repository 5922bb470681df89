/*
 * Feeds the app-wide signal flow into a selected-state holder by collecting it with a
 * PlanSelectionCollector.
 */
package com.me.aichat.ui.subscription.kt

import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState
import com.me.aichat.common.SharedFlows
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

class SelectionStateCollector(private val selectedState: MutableState<Boolean>) {
    /**
     * Suspends until the flow ends or the caller is cancelled. collectLatest cancels a
     * still-running handler when a newer value arrives.
     */
    suspend fun collectSelection(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        (SharedFlows.signalFlow as Flow<Boolean>).collectLatest(PlanSelectionCollector(selectedState))
    }
}
