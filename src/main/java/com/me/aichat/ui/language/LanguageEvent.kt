package com.me.aichat.ui.language

/** One-shot events from LanguageViewModel to LanguageActivity. */
sealed class LanguageEvent {
    /** Show [message] to the user. */
    data class Error(val message: String) : LanguageEvent()

    /** Go on to the next screen. */
    object NavigateNext : LanguageEvent()

    /** The choice was saved; close the screen if [isFinish]. */
    data class SaveSuccess(val isFinish: Boolean) : LanguageEvent()
}
