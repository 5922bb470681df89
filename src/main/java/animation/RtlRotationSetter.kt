/*
 * Mirrors a graphics layer horizontally in right-to-left layouts by rotating it 180 degrees around
 * the Y axis, and leaves the rotation at 0 otherwise.
 */
package animation

import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.graphics.GraphicsLayerScope

class RtlRotationSetter(
    val variant: Int,
    val layoutDirection: LayoutDirection
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val target = p1 as GraphicsLayerScope
        // Every variant value, including unknown ones, sets the same rotation.
        when (variant) {
            0 -> target.rotationY = if (layoutDirection == LayoutDirection.Rtl) 180f else 0f
            1 -> target.rotationY = if (layoutDirection == LayoutDirection.Rtl) 180f else 0f
            2 -> target.rotationY = if (layoutDirection == LayoutDirection.Rtl) 180f else 0f
            else -> target.rotationY = if (layoutDirection == LayoutDirection.Rtl) 180f else 0f
        }
        return Unit
    }
}
