/*
 * Replays AnimationRunner with the values captured at construction and hands it the composer
 * directly. The content and overlay slots are stored untyped and are cast to composables that take
 * a Modifier only when the call is made. The flags for the call come from the stored changed value
 * with its lowest bit forced on, and the incoming int is ignored.
 */
package app.chat.flow

import screen.AnimationRunner
import com.me.aichat.base.chat.ChatActionCallback
import com.me.aichat.base.chat.ChatAdapterData
import com.me.aichat.ui.chat.TextChatViewModel

class ChatScreenContent(
    val modifier: androidx.compose.ui.Modifier,
    val viewModel: TextChatViewModel,
    val padding: Float,
    val content: b.for__2,
    val overlay: b.for__2,
    val background: ChatAdapterData,
    val title: ChatAdapterData,
    val subtitle: ChatAdapterData,
    val textColor: ChatActionCallback,
    val footer: ChatAdapterData,
    val topBar: ChatActionCallback,
    val changed: Int,
    val changed1: Int,
) : Function2<androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(composer: androidx.compose.runtime.Composer, p2: Int) {
        val changedFlags = androidx.compose.runtime.switch__2.protected__3(changed or 1)
        val changedFlags1 = androidx.compose.runtime.switch__2.protected__3(changed1)
        // The lambda is called through a cast to a plain two-argument function, so the composer
        // and the flags can be passed in explicitly.
        val rerun: @androidx.compose.runtime.Composable () -> Unit = { AnimationRunner(
            modifier,
            viewModel,
            padding,
            content as @androidx.compose.runtime.Composable (androidx.compose.ui.Modifier) -> Unit,
            overlay as @androidx.compose.runtime.Composable (androidx.compose.ui.Modifier) -> Unit,
            background,
            title,
            subtitle,
            textColor,
            footer,
            topBar,
        ) }
        (rerun as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, changedFlags)
    }
}
