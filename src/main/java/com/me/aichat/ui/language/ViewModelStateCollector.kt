package com.me.aichat.ui.language

import app.flow.EventCollector
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Collects the state flow of [LanguageViewModel] with an [EventCollector]
 * bound to the same view model.
 */
class ViewModelStateCollector(private val viewModel: LanguageViewModel) {

    suspend fun run() {
        viewModel.eventFlow.receiveAsFlow().collect(EventCollector(viewModel, 22))
    }
}
