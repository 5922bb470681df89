package animation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.switch__2
import app.core.Modifier2

class RenderLambda(
    val modifier: Modifier2?,
    val value: Long,
    val callback: () -> Unit,
    val changedFlags: Int,
    val defaultFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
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
