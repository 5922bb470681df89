/*
 * Drag callback that records each pointer change's position in an OffsetAnimatable and shifts a
 * reveal Animatable by the drag delta. It clamps the result, launches a coroutine picked by its
 * sign, then launches a FloatSetterLambda.
 */
package animation

import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.a0_2
import androidx.compose.runtime.l_2
import androidx.compose.ui.input.pointer.public__2
import androidx.compose.ui.input.pointer.switch__2
import offset.OffsetAnimatable

class DragDeltaHandler(
    val offset: OffsetAnimatable,
    val animatable: Animatable<Float, AnimationVector1D>,
    val scope: CoroutineScope,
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
        // The repacked long equals offsetValue: x returns to the high 32 bits and masked y to the
        // low 32.
        offset.add(id, (offsetY.toRawBits().toLong() and 0xffffffffL) or (xBits shl 32))
        // Clamped between minus break__3 of density and 0; value -10, drag -5 and bound 100 give
        // -15.
        val desiredReveal = ((animatable.value as Number).toFloat() + dragAmount)
            .coerceIn(-(density as a0_2).break__3(), 0f)
        if (desiredReveal < 0f) {
            // Negative values pass 30% of themselves to AnimateFloatContinuation, so -15 becomes
            // -4.5.
            scope.launch(block = AnimateFloatContinuation(animatable, 0.3f * desiredReveal, null))
        } else if (desiredReveal > 0f) {
            scope.launch(block = AnimateToClampedContinuation(animatable, desiredReveal, velocityTracker, null))
        } else {
            scope.launch(block = ResetCoroutine(animatable, null))
        }
        scope.launch(block = FloatSetterLambda(animatable, desiredReveal))
    }
}
