package com.me.aichat.ui.language

import com.me.aichat.common.LanguageHelp

/**
 * Marks the user's pick as the active language, then re-emits the
 * (now-updated) language list so the adapter redraws selection state.
 */
class SelectLanguageAction(
    private val viewModel: LanguageViewModel,
    private val type: LanguageHelp.LanguageType,
) {

    suspend fun run() {
        viewModel.currentLanguage = type
        viewModel.languages.forEach { it.enabled = it.language == viewModel.currentLanguage }
        viewModel.emitLanguages()
    }
}
