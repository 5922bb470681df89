package com.me.aichat.ui.language

import com.me.aichat.common.SharedFlows
import kotlinx.coroutines.flow.j0_2

/**
 * Collects the app-level [SharedFlows.stateSource] flow into a
 * [LanguageEventCollector] for the activity.
 */
class LanguageSettingsCollector(private val activity: LanguageActivity) {

    suspend fun run() {
        j0_2.return__3(SharedFlows.stateSource).collect(
            LanguageEventCollector(activity, 1),
        )
    }
}
