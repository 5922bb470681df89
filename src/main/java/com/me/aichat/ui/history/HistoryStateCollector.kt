package com.me.aichat.ui.history

import keywords.InterfaceKeyword
import keywords.Null
import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowCollector shared by the view model's event flows; [kind] picks the
 * event handled. Kind 0 clears the selection on [Null]; any other kind
 * clears it on [InterfaceKeyword] while selection mode is on.
 */
internal class HistoryStateCollector(
    private val viewModel: HistoryViewModel,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> when (value) { is Null -> viewModel.clearSelection() }
            else -> when (value) {
                is InterfaceKeyword -> if (viewModel.selectionMode2.value) viewModel.clearSelection()
            }
        }
    }
}
