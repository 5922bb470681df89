package com.me.aichat.ui.history

import keywords.InterfaceKeyword

/** Sends the [InterfaceKeyword] event to the fragment's view model. */
internal class CollectEventsLambda(private val fragment: HistoryFragment) {
    suspend operator fun invoke() {
        val viewModel =
            fragment.viewModelDelegate.value
        viewModel.searchQuery2.emit(InterfaceKeyword)
    }
}
