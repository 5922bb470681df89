/*
 * Restart lambda that Compose calls with a Composer to recompose VisibilityToggleRow from the
 * captured arguments.
 */
package animation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.switch__2
import androidx.compose.ui.Modifier

class ConfigLambda(
    val modifier: Modifier,
    val enabled: Boolean,
    val reverse: Boolean,
    val onStart: () -> Unit,
    val onEnd: () -> Unit,
    val changedFlags: Int,
    val defaultFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Sets bit 0 on the captured flags before conversion; the incoming changed argument goes
        // unused.
        val updatedFlags = switch__2.protected__3(changedFlags or 1)
        VisibilityToggleRow(modifier, enabled, reverse, onStart, onEnd, composer, updatedFlags, defaultFlags)
    }
}
