/*
 * Restart lambda that recomposes BouncingDots with its captured modifier, Long value and callback
 * when Compose invokes it.
 */
package animation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.switch__2
import androidx.compose.ui.Modifier

class RenderLambda(
    val modifier: Modifier?,
    val value: Long,
    val callback: () -> Unit,
    val changedFlags: Int,
    val defaultFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Bit 0 is set on the captured flags; the changed parameter is unused.
        val updatedFlags = switch__2.protected__3(changedFlags or 1)
        BouncingDots(
            modifier,
            value,
            callback,
            composer,
            updatedFlags,
            defaultFlags
        )
    }
}
