package com.me.aichat.ui.alarm.widget

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.paging.compose.LazyPagingItems
import kotlinx.coroutines.CoroutineScope

class PagingScrollSyncLambda(
    val pagingItems: LazyPagingItems<*>,
    val state: MutableIntState,
    val scrollState: LazyListState,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // New items arrived since the last known count: jump back to the top.
        if (pagingItems.itemCount > state.intValue) {
            scrollState.scrollToItem(0)
        }
        state.intValue = pagingItems.itemCount
    }
}
