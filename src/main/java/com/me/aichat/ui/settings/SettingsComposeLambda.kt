package com.me.aichat.ui.settings

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.K_2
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
            new__2.try__3(currentComposer, K_2.goto__3(Modifier, 20f))
            SettingsPanel(
                new__2.return__3(Modifier, 16f, 0.0f, 2),
                contentBlock
            )
        }
    }
}
