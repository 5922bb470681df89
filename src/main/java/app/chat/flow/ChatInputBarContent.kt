/*
 * Replays the ChatContent composable with the ten values captured at construction, so the same
 * call can run again in a later composition. The composer-supplied int is ignored. The flags come
 * from the stored changed value with its lowest bit forced on, so a stored 4 is passed in as 5.
 */
package app.chat.flow

import app.chat.components.ChatContent
import com.me.aichat.base.chat.ChatAdapterData
import app.ui.state.UiState

class ChatInputBarContent(
    val modifier: g.while__2,
    val interactionSource: Int,
    val enabled: Boolean,
    val isError: Boolean,
    val supportingText: UiState,
    val trailingIcon: b.for__2,
    val leadingIcon: ChatAdapterData,
    val singleLine: Function1<*, *>,
    val placeholder: ChatAdapterData,
    val label: ChatAdapterData,
    val changed: Int,
) : Function2<androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(composer: androidx.compose.runtime.Composer, p2: Int) {
        val changedFlags = androidx.compose.runtime.switch__2.protected__3(changed or 1)
        ChatContent(
            modifier,
            interactionSource,
            enabled,
            isError,
            supportingText,
            trailingIcon,
            leadingIcon,
            singleLine,
            placeholder,
            label,
            composer,
            changedFlags,
        )
    }
}
