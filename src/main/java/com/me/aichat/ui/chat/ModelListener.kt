/*
 * Composable restart callback that redraws ContentView when mode is 0, or ChildTitle otherwise,
 * reusing the stored modifier and flags.
 */
package com.me.aichat.ui.chat

import androidx.compose.runtime.Composer
import androidx.compose.runtime.switch__2.updateChangedFlags
import androidx.compose.ui.Modifier

class ModelListener(
    val activity: ModelTextChatActivity,
    val content: Modifier,
    val flags: Int,
    val mode: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, value: Int) {
        when (mode) {
            // The incoming value is ignored, and the stored flags get their lowest bit set.
            0 -> activity.ContentView(content, composer, updateChangedFlags(flags or 1))
            else -> activity.ChildTitle(content, composer, updateChangedFlags(flags or 1))
        }
    }
}
