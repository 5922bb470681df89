package com.me.aichat.ui.start

/**
 * Collects the view model's completion flag with a [GuideCompletionCollector].
 */
internal class CollectCompletionLambda(private val activity: GuideActivity) {
    suspend operator fun invoke() {
        activity.viewModel.loading.collect(GuideCompletionCollector(activity, 0))
    }
}
