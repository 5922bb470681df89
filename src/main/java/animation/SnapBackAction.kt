/*
 * Decides where a dragged offset settles after release, animates it there on the given scope, and
 * then stops the velocity tracker.
 */
package animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.a0_2
import androidx.compose.runtime.l_2
import app.input.ViewFinder
import gesture.OffsetAnimatable
import tasks.LaunchScope
import tasks.startTask
import vector.VectorMath
import kotlin.math.abs

class SnapBackAction(
    val tracker: OffsetAnimatable,
    val velocityThreshold: Float,
    val offset: Animatable<Float, AnimationVector1D>,
    val offsetThreshold: Float,
    val scope: LaunchScope,
    val extent: l_2
) : Function0<Unit> {
    override fun invoke() {
        val velocity = VectorMath.axisValue(tracker.calculateTarget(ViewFinder.maxVector(Float.MAX_VALUE, Float.MAX_VALUE)))
        // Move to -extent when released fast enough or moved far enough, otherwise back to 0.
        val target = when {
            // A positive velocity always returns to 0, even when the offset is past its threshold.
            velocity > 0f -> 0f
            // With velocityThreshold 1000, a velocity of -1500 goes to the negative extent; a
            // velocity of -200 with offset -30 and offsetThreshold 50 goes back to 0.
            abs(velocity) > velocityThreshold ||
                abs((offset.value as Number).toFloat()) > offsetThreshold -> -(extent as a0_2).break__3()
            else -> 0f
        }

        scope.startTask(block = SnapBackAnimation(offset, target, null))
        tracker.stop()
    }
}
