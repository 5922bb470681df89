package com.me.aichat.ui.language

internal class LanguageFlowCollectLambda(private val activity: LanguageActivity) {
    open suspend operator fun invoke() {
        activity.viewModel.events.collect(
            LanguageEventCollector(activity, 3)
        )
    }
}
