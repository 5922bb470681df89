package animation

import O7.implements__2
import O7.protected__2
import androidx.compose.animation.core.try__2
import androidx.compose.runtime.a0_2
import androidx.compose.runtime.l_2
import androidx.compose.ui.input.pointer.public__2
import androidx.compose.ui.input.pointer.switch__2
import offset.OffsetAnimatable

class DragDeltaHandler(
    val offset: OffsetAnimatable,
    val animatable: try__2,
    val scope: protected__2,
    val density: l_2,
    val velocityTracker: switch__2
) : (public__2, Float) -> Unit {
    override fun invoke(change: public__2, dragAmount: Float) {
        val id = change.for__3
        val offsetValue = change.new__3
        // Splits the packed position into x and y and packs them again
        val offsetX = Float.fromBits((offsetValue shr 32).toInt())
        val offsetY = Float.fromBits((offsetValue and 0xffffffffL).toInt())
        val xBits = offsetX.toRawBits().toLong()
        offset.add(id, (offsetY.toRawBits().toLong() and 0xffffffffL) or (xBits shl 32))
        val desiredReveal = ((animatable.try__3() as Number).toFloat() + dragAmount)
            .coerceIn(-(density as a0_2).break__3(), 0f)
        if (desiredReveal < 0f) {
            implements__2.extends__3(scope, null, null, AnimateFloatContinuation(animatable, 0.3f * desiredReveal, null), 3)
        } else if (desiredReveal > 0f) {
            implements__2.extends__3(scope, null, null, AnimateToClampedContinuation(animatable, desiredReveal, velocityTracker, null), 3)
        } else {
            implements__2.extends__3(scope, null, null, ResetCoroutine(animatable, null), 3)
        }
        implements__2.extends__3(scope, null, null, FloatSetterLambda(animatable, desiredReveal, null), 3)
    }
}
