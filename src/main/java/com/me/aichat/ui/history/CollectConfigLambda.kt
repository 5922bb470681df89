package com.me.aichat.ui.history

import androidx.compose.runtime.n_2
import com.me.aichat.common.SharedFlows
import kotlinx.coroutines.flow.j0_2

/** Feeds the shared index state into [ScaleStateUpdater] for the given state holder. */
internal class CollectConfigLambda(
    private val loadingState: n_2,
) {
    suspend operator fun invoke() {
        j0_2.break__3(SharedFlows.indexState, ScaleStateUpdater(loadingState))
    }
}
