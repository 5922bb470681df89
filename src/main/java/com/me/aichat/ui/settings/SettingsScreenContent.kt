/*
 * Returns the settings screen composable: a Box filled with a fixed ARGB color on a rectangle
 * shape holds a full-width background image and, on top of it, a Column with the activity's title
 * bar followed by its settings content.
 */
package com.me.aichat.ui.settings

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.K_2
import androidx.compose.foundation.layout.new__2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import com.me.aichat.R
import app.cache.ComposeHelpers
import app.proxy.StringDecoder

fun SettingsScreenContent(
    modifier: Modifier,
    activity: SettingActivity
): @Composable () -> Unit = {
    Box(
        modifier = modifier.background(
            Color(4294704123L),
            RectangleShape
        )
    ) {
        // This image is emitted first in the Box, so the Column that follows is drawn over it.
        ComposeHelpers.BackgroundImage(
            backgroundRes = R.drawable.img_background_fb,
            description = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            modifier = Modifier.fillMaxWidth(1.0f),
            contentScale = A.class_.new__3,
            block = null
        )
        Column(
            modifier = new__2.final__3(
                new__2.extends__3(
                    K_2.new__3
                )
            )
        ) {
            activity.SettingsTitleBar(
                null,
                SettingsAction(activity, 6)
            )
            // Placed after the title bar, so the Column lays it out directly below the title bar.
            activity.SettingsContent(null)
        }
    }
}
