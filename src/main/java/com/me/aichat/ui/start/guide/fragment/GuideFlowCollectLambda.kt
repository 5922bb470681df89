/*
 * Suspends while collecting the fragment's non-null UI state into a GuideStateCollector built for
 * that fragment.
 */
package com.me.aichat.ui.start.guide.fragment

import kotlinx.coroutines.flow.filterNotNull

@Suppress("FunctionName")
class GuideFlowCollectLambda(val fragment: GuideFragment) {
    suspend operator fun invoke() {
        fragment.uiState.filterNotNull().collect(GuideStateCollector(fragment, 0))
    }
}
