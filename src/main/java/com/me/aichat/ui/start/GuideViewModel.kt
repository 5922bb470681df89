/*
 * Builds pageState from the item list in NativeAdLoader.flow, trimmed so it starts at pageIndex,
 * and shares it with the guide screen. pageIndex is private and starts at 0, so here the full list
 * is emitted. events and loading are public flows that screens can read and write.
 */
package com.me.aichat.ui.start

import app.ads4.NativeAdLoader
import androidx.lifecycle.viewModelScope
import com.me.aichat.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.shareIn

@HiltViewModel
class GuideViewModel @Inject constructor(
    dataSource: NativeAdLoader
) : BaseViewModel() {

    private val pageIndex = MutableStateFlow(0)

    /**
     * combine recomputes whenever either source emits, and requireNotNull throws if the loader
     * emits null. The result goes through androidx.paging.final__2 with 4, runs on Dispatchers.IO,
     * and is shared eagerly so it starts before any collector.
     */
    val pageState = androidx.paging.final__2(
        combine(dataSource.flow, pageIndex) { items, page ->
            requireNotNull(items)
            // coerceAtMost stops fromIndex from going past the end of the list. With 3 items and
            // page 5, fromIndex becomes 3 and the result is an empty list, not an exception.
            items.subList(
                fromIndex = page.coerceAtMost(items.size),
                toIndex = items.size
            )
        },
        4
    ).flowOn(Dispatchers.IO)
        .shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    /**
     * With replay 1, a subscriber that arrives late still receives the last emitted Boolean.
     */
    val events = MutableSharedFlow<Boolean>(replay = 1)

    val loading = MutableStateFlow(false)
}
