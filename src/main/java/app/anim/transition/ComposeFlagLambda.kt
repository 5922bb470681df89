/*
 * Stores the arguments of one composable call so it can be replayed later as a (Composer, Int)
 * function. Each public constructor fills the shared private one, and caseId picks which of four
 * composables invoke calls. The incoming changed argument is ignored: every branch rebuilds its
 * flags from the stored value with the low bit set, passed through updateChangedFlags.
 */
package app.anim.transition

import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.runtime.Composer
import androidx.compose.runtime.switch__2.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui.chattype.ChatTypeOption
import com.me.aichat.dataclass.chat.ChatType
import com.me.aichat.ui.role.RoleTitle
import com.me.aichat.ui.settings.SettingActivity
import com.me.aichat.ui.settings.SettingClickAction
import com.me.aichat.ui.subscription.ActivityActionHandler
import com.me.aichat.ui.subscription.kt.ContinueButton

/** Re-invokes one of several composables that take an enabled flag, with the stored change flags. */
class ComposeFlagLambda private constructor(
    @JvmField val caseId: Int,
    @JvmField val owner: Any,
    @JvmField val enabled: Boolean,
    @JvmField val payload: Any,
    @JvmField val flags: Int
) : (Composer, Int) -> Unit {

    /**
     * Fixes caseId at 3, which invoke sends to the else branch, ContinueButton.
     */
    constructor(element: HorizontalAlignElement, enabled: Boolean, handler: ActivityActionHandler, flags: Int) :
        this(3, element, enabled, handler, flags)

    /**
     * Fixes caseId at 2, so invoke calls NotifyToggleRow on the stored activity.
     */
    constructor(activity: SettingActivity, enabled: Boolean, action: SettingClickAction, flags: Int) :
        this(2, activity, enabled, action, flags)

    /**
     * The caller picks caseId, and invoke reads payload as a ChatType for 0 and as a String for 1,
     * so the payload type must match the chosen case.
     */
    constructor(modifier: Modifier, payload: Any, enabled: Boolean, flags: Int, caseId: Int) :
        this(caseId, modifier, enabled, payload, flags)

    override fun invoke(composer: Composer, changed: Int) {
        when (caseId) {
            0 -> ChatTypeOption(owner as Modifier, payload as ChatType, enabled, composer, updateChangedFlags(flags or 1))
            1 -> RoleTitle(owner as Modifier, payload as String, enabled, composer, updateChangedFlags(flags or 1))
            2 -> (owner as SettingActivity).NotifyToggleRow(
                enabled,
                payload as SettingClickAction,
                composer,
                updateChangedFlags(flags or 1)
            )
            else -> ContinueButton(
                owner as HorizontalAlignElement,
                enabled,
                payload as ActivityActionHandler,
                composer,
                updateChangedFlags(flags or 1)
            )
        }
    }
}
