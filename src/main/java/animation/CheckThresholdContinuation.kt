/*
 * Returns a coroutine block that calls onThresholdReached when the offset is at or beyond the
 * negated threshold.
 */
package animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableFloatState
import app.coroutines.LaunchScope

internal fun checkThreshold(
    offsetY: Animatable<Float, AnimationVector1D>,
    onThresholdReached: () -> Unit,
    velocityThreshold: MutableFloatState,
): suspend LaunchScope.() -> Unit = {
    if (offsetY.value <= -velocityThreshold.floatValue) {
        // With threshold 200, offsets -200 and -250 fire; -150 does not.
        onThresholdReached()
    }
}
