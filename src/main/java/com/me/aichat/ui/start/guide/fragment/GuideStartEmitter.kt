/*
 * Suspending block that emits true into the events flow of the GuideFragment's view model.
 */
package com.me.aichat.ui.start.guide.fragment

import kotlinx.coroutines.CoroutineScope

class GuideStartEmitter(
    val fragment: GuideFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.events.emit(true)
    }
}
