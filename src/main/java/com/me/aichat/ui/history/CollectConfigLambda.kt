package com.me.aichat.ui.history

import androidx.compose.runtime.MutableState
import com.me.aichat.common.SharedFlows
import kotlinx.coroutines.flow.collectLatest

/** Feeds the shared index state into [ScaleStateUpdater] for the given state holder. */
internal class CollectConfigLambda(
    private val loadingState: MutableState<Any?>,
) {
    suspend operator fun invoke() {
        SharedFlows.indexState.collectLatest { ScaleStateUpdater(loadingState)(it as Int) }
    }
}
