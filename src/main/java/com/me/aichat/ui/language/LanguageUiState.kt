package com.me.aichat.ui.language

/** State of the language screen, as LanguageViewModel combines it with the language list. */
sealed class LanguageUiState {
    object Loading : LanguageUiState()

    object Success : LanguageUiState()

    data class Error(val message: String) : LanguageUiState()
}
