/*
 * Replays one of nine composables that each take a modifier, a Composer and changed flags, so one
 * callback class can serve as the restart scope for all of them. The location index picks the
 * target, and the same stored modifier and flags go to whichever one is chosen.
 */
package app.valvarex

import androidx.compose.runtime.Composer
import androidx.compose.runtime.switch__2
import androidx.work.continue__2
import androidx.compose.ui.Modifier
import app.ui.screens.ComposeScreenUtils
import com.me.aichat.ui.alarm.widget.AlarmComposablesKt
import com.me.aichat.ui.role.RoleScreenKt
import com.me.aichat.ui.subscription.kt.SubscriptionScreenKt
import helpers.ComposeHelpersKt
import util.CursorUtil
import view.ViewComposables

/** Recompose callback shared by several composables; [location] selects which one is called again. */
class FlapWrapperLambda(
    @JvmField val modifier: Modifier?,
    @JvmField val type: Int,
    @JvmField val location: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        // Computed once before dispatch, with bit 0 set on the stored flags.
        val changedFlags = switch__2.protected__3(type or 1)
        // Values 0 through 7 pick a specific target; any other value, including negatives, goes to
        // SubscriptionScreenKt.updatefrom.
        when (location) {
            0 -> CursorUtil.Cursor(modifier, composer, changedFlags)
            1 -> ViewComposables.Content(modifier, composer, changedFlags)
            2 -> continue__2.catch__3(modifier, composer, changedFlags)
            3 -> AlarmComposablesKt.AlarmWidget(modifier, composer, changedFlags)
            4 -> RoleScreenKt.update(modifier, composer, changedFlags)
            5 -> ComposeScreenUtils.watermarkCorner(modifier, composer, changedFlags)
            6 -> ComposeHelpersKt.Content(modifier, composer, changedFlags)
            7 -> CursorUtil.CursorBar(modifier, composer, changedFlags)
            else -> SubscriptionScreenKt.updatefrom(modifier, composer, changedFlags)
        }
    }
}
