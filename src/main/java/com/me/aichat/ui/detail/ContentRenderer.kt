package com.me.aichat.ui.detail

import androidx.compose.runtime.class_
import androidx.compose.runtime.switch__2
import app.chat.model.MediaSource

class ContentRenderer(
    val modifier: g.while__2,
    val uiState: MediaSource,
    val onContinueChat: Float,
    val onBack: Float,
    val onSelectRole: Float,
    val changedFlags: Int
) : Function2<class_, Int, Unit> {
    override fun invoke(composer: class_, changed: Int) {
        CrossfadeOverlay(
            modifier, uiState, onContinueChat, onBack, onSelectRole, composer, switch__2.protected__3(
                changedFlags or 1
            )
        )
    }
}
