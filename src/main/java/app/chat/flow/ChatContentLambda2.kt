/*
 * Lets a ChatPanel call be passed around as a two-argument function: the fields hold every
 * argument, and invoke forwards them in constructor order, with the Composer and an adjusted
 * changed mask added at the end.
 */
package app.chat.flow

import androidx.compose.runtime.Composer
import androidx.compose.runtime.switch__2
import androidx.compose.ui.Modifier
import b.for__2
import com.me.aichat.base.chat.ChatAdapterData
import components.ChatPanel

/**
 * Composable lambda that renders [ChatPanel] with the captured arguments.
 */
class ChatContentLambda2(val modifier: Modifier, val flags: Int, val enabled: Boolean, val visible: Boolean, val alpha: Float, val session: for__2, val chatItem: ChatAdapterData, val onClick: (Any?) -> Any?, val titleItem: ChatAdapterData, val footerItem: ChatAdapterData, val changed: Int) : (Any?, Any?) -> Any {

    override fun invoke(composerObj: Any?, changedObj: Any?): Any {
        val composer = composerObj as Composer
        val modifier = modifier
        val flags = flags
        val enabled = enabled
        val visible = visible
        val alpha = alpha
        val session = session
        val chatItem = chatItem
        val onClick = onClick
        val titleItem = titleItem
        val footerItem = footerItem
        val changed = changed
		// ORing 1 sets bit 0 and keeps the other bits, so changed 6 becomes 7 and 7 stays 7;
		// switch__2.protected__3 then yields the value that ChatPanel gets last.
		val l = switch__2.protected__3(changed or 1)

        ChatPanel(modifier, flags, enabled, visible, alpha, session, chatItem, onClick, titleItem, footerItem, composer, l)
        return Unit
    }
}
