/*
 * Drives a Float AnimationState toward one fixed target with the given spec; run suspends while
 * animateTo is running.
 */
package animation2

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.animateTo

class AnimateValueJob(
    private val animatable: AnimationState<Float, AnimationVector1D>,
    private val targetValue: Float,
    private val animationSpec: AnimationSpec<Float>,
) {
    suspend fun run() {
        // The third argument, passed as animateTo's sequentialAnimation flag, is true only while
        // lastFrameTimeNanos still holds Long.MIN_VALUE.
        animatable.animateTo(
        targetValue,
        animationSpec,
        animatable.lastFrameTimeNanos == Long.MIN_VALUE
        )
    }
}
