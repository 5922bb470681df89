/*
 * Suspends while collecting the delegate's events, handing each to LanguageEventCollector's else
 * branch through kind 3.
 */
package com.me.aichat.ui.language

internal class LanguageFlowCollectLambda(private val activity: LanguageActivity) {
    open suspend operator fun invoke() {
        activity.viewModelDelegate.events.collect(
            LanguageEventCollector(activity, 3)
        )
    }
}
