/*
 * Flow collector that transforms each PagingData from upstream and forwards it downstream, with
 * one emit per value.
 */
package com.me.aichat.ui.chat

import androidx.paging.F_2
import androidx.paging.PagingData
import androidx.paging.TerminalSeparatorType
import androidx.paging.case__2
import androidx.paging.insertSeparators
import kotlinx.coroutines.flow.FlowCollector

class PagingSeparatorCollector(
    val downstream: FlowCollector<Any?>,
    val viewModel: TextChatViewModel
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // FULLY_COMPLETE adds separators at the list's ends only once paging has fully reached
        // that end.
        val pagingData = (value as PagingData<Any>)
            .case__2(ChatActionLambda(null, viewModel))
            .insertSeparators(
                terminalSeparatorType = TerminalSeparatorType.FULLY_COMPLETE,
                generator = F_2(viewModel, null, 1)
            )
        downstream.emit(pagingData)
    }
}
