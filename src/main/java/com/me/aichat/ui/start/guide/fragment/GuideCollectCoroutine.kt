/*
 * Suspending block that collects the fragment's viewModel.pageState with a GuideStateCollector in
 * mode 1, which filters state lists against the fragment arguments.
 */
package com.me.aichat.ui.start.guide.fragment

import kotlinx.coroutines.CoroutineScope

class GuideCollectCoroutine(
    val fragment: GuideFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.pageState.collect(GuideStateCollector(fragment, 1))
    }
}
