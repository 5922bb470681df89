package com.me.aichat.ui.main

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import keywords.TabKey

data class SelectableTab(
  val tabId: Int,
  val order: Int,
  val count: Int,
  val key: TabKey,
  val selected: Boolean,
) {
  val selectedState: MutableState<Boolean> = mutableStateOf(selected)
}
