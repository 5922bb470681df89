package com.me.aichat.ui.main

import keywords.TabKey
import kotlinx.coroutines.sync.withLock

// Marks only the tab whose key matches the target as selected, then publishes the target.
class SelectItemsLambda(private val model: MainViewModel, private val target: TabKey) {
  suspend fun select() {
    model.refreshMutex.withLock {
      model.tabsLazy.value.forEach { it.selectedState.value = it.key == target }
    }

    model.refreshFlow.emit(target)
  }
}
