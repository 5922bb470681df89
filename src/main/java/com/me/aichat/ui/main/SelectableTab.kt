package com.me.aichat.ui.main

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.me.aichat.R
import keywords.SentinelC
import keywords.SentinelD
import keywords.SentinelE
import keywords.TabKey

data class SelectableTab(
  val tabId: Int,
  val order: Int,
  val count: Int,
  val key: TabKey,
  val selected: Boolean,
) {
  val selectedState: MutableState<Boolean> = mutableStateOf(selected)

  companion object {
    /**
     * The main screen's tabs in page order (models, roles, chat history): [tabId] is the title,
     * [order] and [count] the icons when selected and not; the first one starts selected.
     */
    fun all(): List<SelectableTab> = listOf(
      SelectableTab(R.string.Models, R.drawable.ic_home_click, R.drawable.ic_home_unclick, SentinelC.INSTANCE, true),
      SelectableTab(R.string.Character, R.drawable.ic_character_click, R.drawable.ic_character_unclick, SentinelD.INSTANCE, false),
      SelectableTab(R.string.chats, R.drawable.ic_chats_click, R.drawable.ic_chats_unclick, SentinelE.INSTANCE, false),
    )
  }
}
