/*
 * Holds every argument of one ChatBody call so the composition can run it again with a new
 * Composer. The Int passed to invoke is ignored, and the stored changed mask is used instead.
 */
package app.chat.flow

import androidx.compose.runtime.Composer
import androidx.compose.runtime.switch__2.updateChangedFlags
import app.chat.compose.ChatBody
import app.state.UiState
import androidx.compose.ui.Modifier
import com.me.aichat.base.chat.ChatAdapterData

// Restarts ChatBody with the captured arguments on recomposition
class ChatContentLambda(val owner: Modifier, val flags: Int, val enabled: Boolean, val selected: Boolean, val state: UiState, val onClick: ChatAdapterData, val onLongClick: ChatAdapterData, val changed: Int) :
    Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // Bit 0 of a Compose changed mask marks the call as forced, so the rerun cannot skip even
        // when its arguments compare equal.
        val changedFlags = updateChangedFlags(changed or 1)
        ChatBody(owner, flags, enabled, selected, state, onClick, onLongClick, p1, changedFlags)
    }
}
