/*
 * Holds the arguments of a CrossfadeOverlay call so it can run again with a new composer.
 */
package com.me.aichat.ui.detail

import androidx.compose.runtime.Composer
import androidx.compose.runtime.switch__2
import app.chat.model.MediaSource

class ContentRenderer(
    val modifier: g.while__2,
    val uiState: MediaSource,
    val onContinueChat: Float,
    val onBack: Float,
    val onSelectRole: Float,
    val changedFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The invoke's own changed argument is ignored: changedFlags OR 1 goes through
        // switch__2.protected__3 instead, so 6 becomes 7 and 7 stays 7.
        CrossfadeOverlay(
            modifier, uiState, onContinueChat, onBack, onSelectRole, composer, switch__2.protected__3(
                changedFlags or 1
            )
        )
    }
}
