package com.me.aichat.ui.language

import com.me.aichat.common.SharedFlows
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Collects the app-level [SharedFlows.stateSource] flow into a
 * [LanguageEventCollector] for the activity.
 */
class LanguageSettingsCollector(private val activity: LanguageActivity) {

    suspend fun run() {
        SharedFlows.stateSource.receiveAsFlow().collect(
            LanguageEventCollector(activity, 1),
        )
    }
}
