/*
 * Two-way recomposition callback that keeps a modifier, a boolean flag, an identity and a kind,
 * and on invocation re-runs the composable chosen by kind.
 */
package animation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.switch__2
import androidx.compose.ui.Modifier

// Recomposition callback that re-invokes the selected composable with the captured modifier and flag.
class ConditionalLambda(
    val modifier: Modifier,
    val active: Boolean,
    val identity: Int,
    val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) =
        when (kind) {
            // Only kind 0 selects VisibilityToggleRow; every other value falls to the else branch
            // with the same arguments.
            0 -> VisibilityToggleRow(modifier, active, composer, switch__2.protected__3(identity or 0x1))
            else -> androidx.work.impl.model.else__2.catch__3(modifier, active, composer, switch__2.protected__3(identity or 0x1))
        }
}
