package com.me.aichat.ui.main

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.me.aichat.base.BaseMviViewModel
import graphics.Alpha
import keywords.SentinelC
import keywords.TabKey
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class MainViewModel : BaseMviViewModel<Any, TabKey>() {
    private val effectChannel = Channel<Any>()
    val refreshFlow = MutableSharedFlow<Any>(replay = 1)
    val lastRefreshState = mutableStateOf(Alpha.Initial)
    val refreshMutex = Mutex()
    // Declared before init: the init coroutine starts at once (Main.immediate) and reads the tabs.
    val tabClickHandler: (Any) -> Unit = { key -> viewModelScope.launch { refreshFlow.emit(key) } }
    val tabsLazy = lazy { SelectableTab.all() }

    init {
        // Selects the default tab once the view model is created.
        viewModelScope.launch {
            refreshFlow.emit(SentinelC.INSTANCE)
            refreshMutex.withLock {
                tabsLazy.value.map { tab -> tab.selectedState.value = tab.key == SentinelC.INSTANCE }
            }
        }
    }

}
