/*
 * Holds the tab row's arguments so that a recomposition can call CursorUtil.renderTabs again with
 * them. The Suppress annotation allows the internal updateChangedFlags import.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.me.aichat.ui.main

import androidx.compose.runtime.Composer
import androidx.compose.runtime.switch__2.updateChangedFlags
import androidx.compose.ui.Modifier
import app.io.LambdaDispatcher
import widgets.CursorUtil

// Restart block that re-invokes the tab row composable when its scope recomposes.
class TabRowContent(
  private val state: Modifier,
  private val tabs: List<SelectableTab>,
  private val spacing: Float,
  private val duration: Long,
  private val pagerState: LambdaDispatcher,
  private val flags: Int,
) : (Composer, Int) -> Unit {
  /**
   * The incoming changed value is ignored; the stored flags, with bit 0 set, go through
   * updateChangedFlags instead.
   */
  override fun invoke(composer: Composer, changed: Int) {
    CursorUtil.renderTabs(
      state,
      tabs,
      spacing,
      duration,
      pagerState,
      composer,
      updateChangedFlags(flags or 1)
    )
  }
}
