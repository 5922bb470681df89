package com.me.aichat.ui.language

import app.flow.EventCollector
import kotlinx.coroutines.flow.j0_2

/**
 * Collects the state flow of [LanguageViewModel] with an [EventCollector]
 * bound to the same view model.
 */
class ViewModelStateCollector(private val viewModel: LanguageViewModel) {

    suspend fun run() {
        j0_2.return__3(viewModel.stateFlow).collect(EventCollector(viewModel, 22))
    }
}
