package animation

import androidx.compose.ui.unit.LayoutDirection
import graphics.RotatableLayer

class RtlRotationSetter(
    val variant: Int,
    val layoutDirection: LayoutDirection
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val target = p1 as RotatableLayer
        when (variant) {
            0 -> target.setRotation(if (layoutDirection == LayoutDirection.Rtl) 180f else 0f)
            1 -> target.setRotation(if (layoutDirection == LayoutDirection.Rtl) 180f else 0f)
            2 -> target.setRotation(if (layoutDirection == LayoutDirection.Rtl) 180f else 0f)
            else -> target.setRotation(if (layoutDirection == LayoutDirection.Rtl) 180f else 0f)
        }
        return Unit
    }
}
