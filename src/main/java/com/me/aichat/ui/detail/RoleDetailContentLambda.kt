/*
 * Composable lambda that draws RoleDetailTopBar from the values captured at construction and
 * passes the composer through.
 */
package com.me.aichat.ui.detail

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.chat.model.MediaSource

import kotlin.jvm.functions.Function2

internal class RoleDetailContentLambda(
    private val maxLinesValue: Boolean,
    private val detailState: MediaSource,
    private val title: String,
    private val byteArray: Float,
    private val modifier: Modifier,
    private val defaultBooleanValue: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, int: Int) {
        var changed = defaultBooleanValue

        // The stored defaultBooleanValue, with its lowest bit set, goes through
        // switch__2.protected__3 to become the flags; the int argument is never read.
        changed = androidx.compose.runtime.switch__2.protected__3(changed or 1)
        RoleDetailTopBar(maxLinesValue, detailState, title, byteArray, modifier, composer, changed)
    }
}
