/*
 * Lets ViewFinder.ChatSection be called as a two-argument function: invoke casts the first
 * argument to Composer and forwards the stored fields unchanged, with packedSize passed on as a
 * single Long.
 */
package app.chat.flow

import androidx.compose.runtime.Composer
import androidx.compose.runtime.switch__2
import androidx.compose.ui.Modifier
import app.input.ViewFinder
import com.me.aichat.ui.chat.ChatCommand

class ChatSectionLambda(val expanded: Boolean, val onToggle: () -> Unit, val uiItem: ChatCommand, val packedSize: Long, val modifier: Modifier, val changed: Int) : (Any?, Any?) -> Any {

    override fun invoke(composerObj: Any?, changedObj: Any?): Any {
        val composer = composerObj as Composer
        val expanded = expanded
        val onToggle = onToggle
        val uiItem = uiItem
        val size = packedSize
        val modifier = modifier
        val changed = changed
		// Bit 0 is forced on before the mask is passed on, so changed 2 becomes 3.
		val l = switch__2.protected__3(changed or 1)

        ViewFinder.ChatSection(expanded, onToggle, uiItem, size, modifier, composer, l)
        return Unit
    }
}
