/*
 * Converts an integer with CursorUtil.toScale and stores the result in the state as a Dp.
 */
package com.me.aichat.ui.history

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import util.CursorUtil

class ScaleStateUpdater(
    private val state: MutableState<in Dp>
) {
    suspend operator fun invoke(value: Int) {
        val scale = CursorUtil.toScale(value)
        state.value = Dp(scale)
    }
}
