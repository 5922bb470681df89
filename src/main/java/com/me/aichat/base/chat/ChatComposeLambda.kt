/*
 * Renders the activity's top bar when kind is 0 and its bottom bar for any other kind, with the
 * same change and skip logic in both branches.
 */
package com.me.aichat.base.chat

import androidx.compose.runtime.Composer
import app.callback.ComposableCallback
import androidx.compose.ui.Modifier

class ChatComposeLambda(
    val activity: BaseTextChatActivity,
    val kind: Int,
) : ComposableCallback {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // When the bits under mask 14 say nothing about the modifier, the composer is
                // asked: 4 means changed, 2 means unchanged.
                val slotFlags = if ((changed and 14) == 0) {
                    changed or if (composer.changed(modifier)) 4 else 2
                } else changed
                // Skipping needs bits 2 and 16 set and bits 1, 8 and 64 clear; flags 2 fail that
                // test, so the bar is drawn.
                if ((slotFlags and 91) == 18 && composer.skipping) composer.skipToGroupEnd()
                else activity.renderTopBar(modifier, composer, (slotFlags and 14) or 64)
            }
            else -> {
                val slotFlags = if ((changed and 14) == 0) {
                    changed or if (composer.changed(modifier)) 4 else 2
                } else changed
                if ((slotFlags and 91) == 18 && composer.skipping) composer.skipToGroupEnd()
                else activity.renderBottomBar(modifier, composer, (slotFlags and 14) or 64)
            }
        }
    }
}
