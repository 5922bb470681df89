/*
 * Handles the history view model's one-off events on the fragment. A toast event shows its
 * message, a restart event recreates the host activity, and an empty-state event switches the
 * empty view on or off.
 */
package com.me.aichat.ui.history

suspend fun HistoryFragment.HistoryFragmentCollectLambda() {
    viewModel.eventFlow.collect { event ->
        when (event) {
            is HistoryViewModel.HistoryEvent.ShowToast ->
                showToast(event.message)
            is HistoryViewModel.HistoryEvent.NavigateAndRestart ->
                requireActivity().recreate()

            is HistoryViewModel.HistoryEvent.ToggleEmptyState ->
                toggleEmptyState(event.isEmpty)

        }
    }
}
