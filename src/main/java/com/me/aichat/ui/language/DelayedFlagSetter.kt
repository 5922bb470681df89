package com.me.aichat.ui.language

import kotlinx.coroutines.delay

/**
 * Sets [LanguageViewModel.loadingState] to true after a fixed delay.
 */
class DelayedFlagSetter(private val viewModel: LanguageViewModel) {

    suspend fun run() {
        delay(INITIALIZATION_DELAY_MS)
        viewModel.loadingState.emit(true)
    }

    private companion object {
        const val INITIALIZATION_DELAY_MS = 2_000L
    }
}
