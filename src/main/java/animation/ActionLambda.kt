/*
 * Recomposition callback that holds a modifier, label, identity and kind, and on each invocation
 * redraws one of three composables chosen by kind with those stored values.
 */
package animation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.switch__2
import androidx.compose.ui.Modifier
import com.me.aichat.ui.subscription.kt.CheckRow
import widgets.CursorUtil

// Recomposition callback that re-invokes the selected composable with the captured arguments.
class ActionLambda(
    val modifier: Modifier,
    val label: String,
    val identity: Int,
    val kind: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The lowest bit of identity is set before it goes through switch__2.protected__3, so identity
     * 4 is passed on as 5.
     */
    override fun invoke(composer: Composer, changed: Int) =
        when (kind) {
            // Any kind other than 0 or 1 reaches CheckRow.
            0 -> RemoteImage(modifier, label, composer, switch__2.protected__3(identity or 0x1))
            1 -> CursorUtil.Label(modifier, label, composer, switch__2.protected__3(identity or 0x1))
            else -> CheckRow(modifier, label, composer, switch__2.protected__3(identity or 0x1))
        }
}
