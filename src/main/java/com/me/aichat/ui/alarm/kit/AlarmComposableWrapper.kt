/*
 * Adapts a composable call into a (Composer, Int) lambda. It holds the screen's texts, callbacks
 * and item lists, and each call passes them unchanged to continue__2.break__3.
 */
package com.me.aichat.ui.alarm.kit

import androidx.compose.runtime.Composer
import androidx.compose.runtime.switch__2
import androidx.work.continue__2

// Describes the Alarm composable wrapper.
class AlarmComposableWrapper(
    val title: String,
    val onTitleChange: (String) -> Unit,
    val subtitle: String,
    val onSubtitleChange: (String) -> Unit,
    val items: List<*>,
    val onItemClick: (Any) -> Unit,
    val extraItems: List<*>,
    val onDismiss: () -> Unit,
    val flags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The incoming changed argument is ignored. The stored flags, with bit 1 forced on, go
        // through switch__2.protected__3 instead.
        continue__2.break__3(
            title,
            onTitleChange,
            subtitle,
            onSubtitleChange,
            items,
            onItemClick,
            extraItems,
            onDismiss,
            composer,
            switch__2.protected__3(flags or 1)
        )
    }
}
