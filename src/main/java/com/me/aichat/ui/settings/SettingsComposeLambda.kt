/*
 * Returns an animated-content lambda whose Column passes the current composer and a 20 dp height
 * modifier to new__2.try__3, then shows a SettingsPanel for the given action.
 */
package com.me.aichat.ui.settings

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.dp
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.new__2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import components.SettingsPanel

fun SettingsComposeLambda(
    contentBlock: SettingsAction
): @Composable AnimatedContentScope.(Boolean) -> Unit = { cur ->
    // Content is only shown while the animated target state is true
    if (cur) {
        Column {
            new__2.try__3(currentComposer, Modifier.height(20f.dp))
            // Gets contentBlock unchanged, inset by 16 dp at both start and end.
            SettingsPanel(
                Modifier.padding(horizontal = 16f.dp),
                contentBlock
            )
        }
    }
}
