package com.me.aichat.ui.start

/**
 * Collects the view model's page-advance events with a [GuideCompletionCollector].
 */
internal class CollectAutoAdvanceLambda(private val activity: GuideActivity) {
    suspend operator fun invoke() {
        activity.viewModel.events.collect(GuideCompletionCollector(activity, 1))
    }
}
