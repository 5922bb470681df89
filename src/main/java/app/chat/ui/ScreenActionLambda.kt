// updateChangedFlags is internal to the Compose runtime
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.chat.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.media3.common.case_
import androidx.room.private__2
import keywords.ChatAction
import app.blur.Controller
import app.chat.model.MessageBatch
import app.state.UiState
import androidx.compose.ui.Modifier
import app.cursor.CursorUtil
import app.host.ActionHost
import app.io.LambdaDispatcher
import app.records.HistoryPanel
import app.widget.ComposableLambda
import com.me.aichat.ui.chat.ModelTextChatActivity
import com.me.aichat.ui.detail.RoleDetailAction
import com.me.aichat.ui.detail.RoleDetailContent
import com.me.aichat.ui.detail.RoleDetailHandler
import com.me.aichat.ui.detail.RoleDetailViewModel
import com.me.aichat.ui.history.HistoryAction
import com.me.aichat.ui.subscription.kt.FeedbackScreen

/**
 * Restart lambda shared by several composables; [kind] selects which one is
 * re-invoked with the captured arguments and the updated $changed flags.
 */
class ScreenActionLambda(
    val modifier: Modifier,
    val target: Any?,
    val content: Any?,
    val options: Any?,
    val callback: Function<*>,
    val changedFlags: Int,
    val kind: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * Builds kind 5, which falls to the else branch. Player goes into target, first and second
     * into content and options, and onAction into callback, so ActionHost.host gets them back in
     * its own order: player, modifier, onAction, first, second.
     */
    constructor(
        player: case_,
        modifier: Modifier,
        onAction: Function1<*, *>,
        first: Function2<*, *, *>,
        second: Function2<*, *, *>,
        changedFlags: Int,
    ) : this(modifier, player, first, second, onAction, changedFlags, 5)

    /**
     * Builds kind 2, storing the activity as target so that branch 2 can call ChatContent on it,
     * with items, dispatcher and callback held in the content, options and callback slots.
     */
    constructor(
        activity: ModelTextChatActivity,
        modifier: Modifier,
        items: List<*>,
        dispatcher: LambdaDispatcher,
        callback: private__2,
        changedFlags: Int,
    ) : this(modifier, activity, items, dispatcher, callback, changedFlags, 2)

    /**
     * Builds kind 4, with action stored in options and onSelect in callback, which is why branch 4
     * reads callback before options when it calls FeedbackScreen.Content.
     */
    constructor(
        modifier: Modifier,
        items: List<*>,
        onDismiss: Function0<*>,
        onSelect: Function1<*, *>,
        action: ChatAction,
        changedFlags: Int,
    ) : this(modifier, items, onDismiss, action, onSelect, changedFlags, 4)

    /**
     * Ignores the changed argument and re-invokes the selected composable with the given composer
     * and the flags captured at construction, with bit 0 forced on by "or 1" and passed through
     * updateChangedFlags.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Kinds 0, 1 and 3 are built through the primary constructor with kind set directly, so
        // the caller must put each argument in the slot its branch casts. A mismatch throws a cast
        // exception here.
        when (kind) {
            0 -> CursorUtil.CursorPanel(
                modifier,
                target as MessageBatch,
                content as UiState,
                options as Controller,
                callback as Function1<*, *>,
                composer,
                updateChangedFlags(changedFlags or 1),
            )
            // Both target and callback are cast to HistoryAction, so both slots must hold that
            // type for kind 1.
            1 -> HistoryPanel.Content(
                modifier,
                target as HistoryAction,
                content as ComposableLambda,
                options as Function0<*>,
                callback as HistoryAction,
                composer,
                updateChangedFlags(changedFlags or 1),
            )
            2 -> (target as ModelTextChatActivity).ChatContent(
                modifier,
                content as List<*>,
                options as LambdaDispatcher,
                callback as private__2,
                composer,
                updateChangedFlags(changedFlags or 1),
            )
            // Branch 3 likewise expects a RoleDetailAction in both content and callback, with the
            // view model in target.
            3 -> RoleDetailHandler.Content(
                modifier,
                target as RoleDetailViewModel,
                content as RoleDetailAction,
                options as RoleDetailContent,
                callback as RoleDetailAction,
                composer,
                updateChangedFlags(changedFlags or 1),
            )
            4 -> FeedbackScreen.Content(
                modifier,
                target as List<*>,
                content as Function0<*>,
                callback as Function1<*, *>,
                options as ChatAction,
                composer,
                updateChangedFlags(changedFlags or 1),
            )
            else -> ActionHost.host(
                target as case_,
                modifier,
                callback as Function1<*, *>,
                content as Function2<*, *, *>,
                options as Function2<*, *, *>,
                composer,
                updateChangedFlags(changedFlags or 1),
            )
        }
    }
}
