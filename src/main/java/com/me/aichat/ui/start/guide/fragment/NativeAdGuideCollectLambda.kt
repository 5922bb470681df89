/*
 * Invoking collects the GuideViewModel's page state into a NativeAdStateCollector for the
 * fragment, suspending while collection runs.
 */
package com.me.aichat.ui.start.guide.fragment

import com.me.aichat.ui.start.GuideViewModel

@Suppress("FunctionName")
class NativeAdGuideCollectLambda(val fragment: NativeAdGuideFragment) {
    suspend operator fun invoke() {
        (fragment.viewModelDelegate.value as GuideViewModel).pageState.collect(
            NativeAdStateCollector(fragment, 1),
        )
    }
}
