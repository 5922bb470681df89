/*
 * Publishes the chosen LanguageType by emitting it to SharedFlows.stateSource when run is awaited.
 */
package app.language.ui

import com.me.aichat.common.LanguageHelp.LanguageType
import com.me.aichat.common.SharedFlows

class SelectLanguageJob(
    private val languageType: LanguageType
) {
    suspend fun run() {
        SharedFlows.stateSource.emit(languageType)
    }
}
