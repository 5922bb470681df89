package animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.input.pointer.PointerInputScope
import app.coroutines.LaunchScope

internal fun animateToClamped(
    target: Animatable<Float, AnimationVector1D>,
    maxWidth: Float,
    pointerScope: PointerInputScope,
): suspend LaunchScope.() -> Unit = {
    // Never goes past the width of the pointer input area.
    target.snapTo(maxWidth.coerceAtMost(pointerScope.size.width.toFloat()))
}
