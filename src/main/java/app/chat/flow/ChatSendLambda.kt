/*
 * Captures the arguments of a CursorUtil.render call so it can be run later as a function taking a
 * Composer and an Int.
 */
package app.chat.flow

import androidx.compose.runtime.Composer
import androidx.compose.runtime.switch__2
import androidx.compose.ui.Modifier
import app.state.UiState
import app.cursor.CursorUtil
import com.me.aichat.base.chat.ChatActionCallback

class ChatSendLambda(
    private val context: Modifier,
    private val durationMillis: Long,
    private val enabled: Boolean,
    private val state: UiState,
    private val onClick: () -> Unit,
    private val config: ChatActionCallback,
    private val flags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        part1: Composer,
        part2: Int,
    ) {
        // The stored flags get their lowest bit set before they are forwarded. The Int passed to
        // invoke is not read, and the composer given at call time is passed through.
        return CursorUtil.render(
            context,
            durationMillis,
            enabled,
            state,
            onClick,
            config,
            part1,
            switch__2.protected__3(flags or 1),
        )
    }
}
