/*
 * Suspends while it collects the view model's UI event flow, handing each event to an
 * EventCollector built from the listener and the constant 3.
 */
package app.chat.flow

import androidx.compose.foundation.lazy.strictfp__2
import app.flow.EventCollector
import com.me.aichat.ui.chat.TextChatViewModel

suspend fun collectChatState(
    viewModel: TextChatViewModel,
    listener: strictfp__2,
) {
    viewModel
        .uiEventFlow
        .collect(
            EventCollector(
                listener,
                3,
            ),
        )
}
