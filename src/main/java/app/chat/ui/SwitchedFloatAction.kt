/*
 * Maps the current value of an animated float onto a target object, with the kind fixed at
 * construction. Kinds 0 and 1 are explicit and every other kind falls into the same branch. The
 * branches with a LayerScope target apply the value and return Unit. Kind 1 returns a new
 * DurationValue that holds the value's bits.
 */
package app.chat.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import app.graphics.LayerScope
import app.unit.DurationValue
import app.unit.OffsetScope
import app.util.RoundingUtils
import com.me.aichat.ui.chat.ModelTextChatActivity

class SwitchedFloatAction(
    val source: Animatable<Float, AnimationVector1D>,
    val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * Whatever the kind, source.value is read at call time, so each call uses the animation's
     * latest value.
     */
    override fun invoke(target: Any?): Any? = when (kind) {
        0 -> {
            val visibility = target as LayerScope
            visibility.applyValue((source.value as Number).toFloat())
            Unit
        }
        1 -> {
            val onChange = target as OffsetScope
            // The upper 32 bits are always zero here, so the packed Long depends only on the
            // converted bits of the float.
            val payload = source.value as Number
            // Zero in the high 32 bits, the converted value in the low 32 bits.
            DurationValue((0L shl 32) or (RoundingUtils.toBits(payload.toFloat()).toLong() and 0xffffffffL))
        }
        else -> {
            val activeScroll = target as LayerScope
            val key = ModelTextChatActivity.INITIAL_STATE
            activeScroll.applyValue((source.value as Number).toFloat())
            Unit
        }
    }
}
