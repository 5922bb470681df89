/*
 * Captures every argument of one ComposeScreenUtils.ChatBubbleList call so Compose can run it
 * again as a Function2<Composer, Int, Unit>. The constructor fixes the modifier, list state,
 * paging items, callbacks and two flag words. invoke supplies the composer present at rerun time
 * and forwards the captured values in their original order, with the first flag word forced.
 */
package app.chat.flow

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.switch__2.updateChangedFlags
import androidx.paging.compose.LazyPagingItems
import app.blur.Controller
import app.compose.ComposableLambda
import androidx.compose.ui.Modifier
import app.state.UiState
import app.ui.screens.ComposeScreenUtils
import com.me.aichat.base.chat.ChatActionCallback
import com.me.aichat.base.chat.ChatAdapterData
import com.me.aichat.dataclass.chat.ChatType
import com.me.aichat.ui.chat.ChatActionFunction
import com.me.aichat.ui.chat.ChatCommand

class ChatComposeLambda(
    val state: Modifier,
    val callbacks: ComposableLambda,
    val weight: Float,
    val enabled: Boolean,
    val listState: LazyListState,
    val chatType: ChatType,
    val pagingItems: LazyPagingItems<*>,
    val chatRepository: ChatAdapterData,
    val actions: Controller,
    val messages: UiState,
    val expanded: Boolean,
    val listener: ChatActionCallback,
    val uiState: ChatActionFunction,
    val content: ChatCommand,
    val flags: Int,
    val extraFlags: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The incoming changed value is not read; the flags captured at construction drive the rerun.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Restart lambda: re-invokes the chat list with its captured arguments
        val worldValue = flags or 1
        // extraFlags goes through updateChangedFlags without the force bit.
        val identifier2 = extraFlags
        val definition3 = composer
        val scope4 = worldValue
        val context5 = identifier2
        ComposeScreenUtils.ChatBubbleList(
            state,
            callbacks,
            weight,
            enabled,
            listState,
            chatType,
            pagingItems,
            chatRepository,
            actions,
            messages,
            expanded,
            listener,
            uiState,
            content,
            definition3,
            updateChangedFlags(scope4),
            updateChangedFlags(context5),
        )
    }
}
