/*
 * Returns a coroutine block that, when launched, snaps the animatable straight to offsetPx with no
 * animation.
 */
package animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import app.coroutines.LaunchScope

internal fun animateFloat(
    target: Animatable<Float, AnimationVector1D>,
    offsetPx: Float,
): suspend LaunchScope.() -> Unit = {
    target.snapTo(offsetPx)
}
