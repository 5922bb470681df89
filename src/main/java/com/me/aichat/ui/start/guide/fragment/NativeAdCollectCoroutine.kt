/*
 * Suspending block that collects the NativeAdGuideFragment's uiState, drops null values and hands
 * each state to a NativeAdStateCollector in mode 0, which loads the matching native ad once the
 * fragment is resumed.
 */
package com.me.aichat.ui.start.guide.fragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull

class NativeAdCollectCoroutine(
    val fragment: NativeAdGuideFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.uiState.filterNotNull().collect(
            NativeAdStateCollector(
                fragment,
                0
            )
        )
    }
}
