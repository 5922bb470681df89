/*
 * Holds the arguments of one composable call and replays them as a (Composer, Int) function, with
 * caseId choosing among five targets in invoke. The constructors all feed one private constructor
 * whose slots are typed Any or Function, so each branch casts them back, and the values a caller
 * supplies must fit the case it selects. The changed argument is not used: each call gets
 * updateChangedFlags applied to the stored flags with bit 1 set.
 */
package app.anim.transition

import alarm.ui.AlarmToolbars
import alarm.ui.MenuAction
import androidx.compose.runtime.Composer
import androidx.compose.runtime.switch__2.updateChangedFlags
import app.action.ChatAction
import app.anim.AnimationRunner
import kotlin.Function
import androidx.compose.ui.Modifier
import pager.ChatUiState
import app.utils.ViewHelpers
import com.me.aichat.ui.history.HistoryEventHandler
import com.me.aichat.ui.subscription.SubscriptionLambda
import com.me.aichat.ui.subscription.kt.CancelReasonDialog

/** Re-invokes one of several composables taking a modifier, an enabled flag and three values, with the stored change flags. */
class ComposeListLambda private constructor(
    @JvmField val caseId: Int,
    @JvmField val modifier: Modifier,
    @JvmField val content: Any,
    @JvmField val enabled: Boolean,
    @JvmField val handler: Any,
    @JvmField val callback: Function<*>,
    @JvmField val flags: Int
) : (Composer, Int) -> Unit {

    constructor(
        modifier: Modifier,
        items: List<*>,
        enabled: Boolean,
        handler: HistoryEventHandler,
        callback: HistoryEventHandler,
        flags: Int
    ) : this(0, modifier, items, enabled, handler, callback, flags)

    /**
     * The state goes into the handler slot and the list into content, the reverse of the first
     * constructor. Case 1 in invoke reads them back that way, so ChatHistoryList receives the
     * state second.
     */
    constructor(
        modifier: Modifier,
        state: ChatUiState,
        enabled: Boolean,
        items: List<*>,
        callback: HistoryEventHandler,
        flags: Int
    ) : this(1, modifier, items, enabled, state, callback, flags)

    /**
     * Used for cases 2 and up: case 2 casts the three values to MenuAction, case 3 to plain () ->
     * Unit lambdas, and any other id reaches CancelReasonDialog.
     */
    constructor(
        modifier: Modifier,
        enabled: Boolean,
        content: Function<*>,
        handler: Function0<*>,
        callback: Function<*>,
        flags: Int,
        caseId: Int
    ) : this(caseId, modifier, content, enabled, handler, callback, flags)

    /**
     * Example: with flags 4 the call receives updateChangedFlags(5), since 4 or 1 is 5, while with
     * flags 1 it stays updateChangedFlags(1).
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (caseId) {
            0 -> ViewHelpers.HistoryList(
                modifier,
                content as List<*>,
                enabled,
                handler as HistoryEventHandler,
                callback as HistoryEventHandler,
                composer,
                updateChangedFlags(flags or 1)
            )
            1 -> ChatHistoryList(
                modifier,
                handler as ChatUiState,
                enabled,
                content as List<*>,
                callback as HistoryEventHandler,
                composer,
                updateChangedFlags(flags or 1)
            )
            2 -> AlarmToolbars.drawAlarmToolbar(
                modifier,
                enabled,
                content as MenuAction,
                handler as MenuAction,
                callback as MenuAction,
                composer,
                updateChangedFlags(flags or 1)
            )
            3 -> AnimationRunner.run(
                modifier,
                enabled,
                content as () -> Unit,
                handler as () -> Unit,
                callback as () -> Unit,
                composer,
                updateChangedFlags(flags or 1)
            )
            else -> CancelReasonDialog(
                modifier,
                enabled,
                content as SubscriptionLambda,
                handler as () -> Unit,
                callback as ChatAction,
                composer,
                updateChangedFlags(flags or 1)
            )
        }
    }
}
