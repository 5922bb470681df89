package com.me.aichat.ui.language

import kotlinx.coroutines.Dispatchers
import com.me.aichat.common.LanguageHelp
import app.proxy.StringDecoder
import kotlinx.coroutines.withContext
import app.chat.model.LanguageSetting
import app.settings.CacheStore

/**
 * Builds the list of [LanguageSetting]s from [LanguageHelp.LanguageType],
 * marks the saved language as the current selection, enables a fallback
 * entry when no language matched, sorts the list, and emits it on the
 * language list flow the UI observes.
 */
class LanguageInitializer(private val viewModel: LanguageViewModel) {

    suspend fun run() =
        withContext(Dispatchers.Main) {
            val savedLanguage = CacheStore.getLanguage(viewModel.context)
            for (type in LanguageHelp.LanguageType.entries) {
                val enabled = type.str == savedLanguage
                if (enabled) viewModel.currentLanguage = type
                viewModel.languages.add(LanguageSetting(type, enabled))
            }

            val enabledCount = viewModel.languages.count { it.enabled }
            if (enabledCount == 0) {
                viewModel.languages.firstOrNull {
                    it.language.str == StringDecoder.decode(byteArrayOf(), byteArrayOf())
                }?.enabled = true
            }

            viewModel.languages.sortBy { it.language.fullName }
            viewModel.emitLanguages()
        }
}
