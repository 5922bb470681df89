/*
 * Replays either AnimationRunner.render or DetailBottomBar with a captured modifier, float,
 * boolean and target object. The kind field picks the branch, and target is cast to the type that
 * branch needs.
 */
package app.chat.flow

import androidx.compose.runtime.Composer
import androidx.compose.runtime.switch__2.updateChangedFlags
import app.animation.AnimationRunner
import app.blur.Controller
import androidx.compose.ui.Modifier
import com.me.aichat.ui.detail.DetailBottomBar
import com.me.aichat.ui.detail.RoleDetailAction

class ChatDispatchLambda(
    val state: Modifier,
    val weight: Float,
    val enabled: Boolean,
    val target: Any,
    val flags: Int,
    val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Bit 0 marks the call as forced, so flags 0b10 becomes 0b11.
        val updatedFlags = flags or 1
        // kind selects which composable this restart lambda re-invokes
        when (kind) {
            // Only kind 0 reaches this branch; every other value, negatives included, goes to
            // DetailBottomBar.
            0 -> {
                // The cast throws ClassCastException unless target is a Controller, so kind and
                // target must agree; the other branch likewise needs a RoleDetailAction.
                val controller = target as Controller
                AnimationRunner.render(
                    state,
                    weight,
                    enabled,
                    controller,
                    composer,
                    updateChangedFlags(updatedFlags),
                )
            }
            else -> {
                val roleDetailAction = target as RoleDetailAction
                DetailBottomBar(
                    state,
                    weight,
                    enabled,
                    roleDetailAction,
                    composer,
                    updateChangedFlags(updatedFlags),
                )
            }
        }
    }
}
