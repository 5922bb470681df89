package com.me.aichat.ui.language

/**
 * Collects the languages flow from [LanguageViewModel] into a
 * [LanguageEventCollector] for the activity. The flow never completes.
 */
class LanguageActivityFlowCollector(private val activity: LanguageActivity) {

    suspend fun run() {
        activity.viewModelDelegate.languageListFlow.collect(
            LanguageEventCollector(activity, 0),
        )
    }
}
