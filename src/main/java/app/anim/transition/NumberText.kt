/*
 * Turns a composable call with a modifier, a composer and change flags into a decision. It tests
 * whether the modifier changed and skips when the composer allows it. Otherwise it formats number
 * with toString and passes it on with the modifier and a size-20, weight-700 style.
 */
package app.anim.transition

import K.c
import androidx.compose.material3.y_2
import theme.SubscriptionComposablesKt

/** Draws [number] as bold text inside the given modifier. */
class NumberText(val number: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        val modifier = o as g.while__2
        val composer = o1 as androidx.compose.runtime.Composer
        var changed = (o2 as Number).toInt()
        // If the modifier's slot bits (0xe) are unset, the composer is asked: 4 is ORed in when
        // the modifier changed, 2 when it is the same.
        if ((changed and 0xe) == 0) {
            changed = changed or if ((composer as androidx.compose.runtime.Composer).changed(modifier)) 4 else 2
        }
        // For example, an incoming value of 16 with an unchanged modifier becomes 18, and 18 and
        // 0x5b is 18, so the body skips when the composer is skipping.
        if ((changed and 0x5b) == 18 && (composer as androidx.compose.runtime.Composer).skipping) {
            (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
        } else {
            val text = number.toString()
            val fontSize = q3.goto__2.abstract__3(20)
            val fontWeight = O.extends__2(700)
            val color = SubscriptionComposablesKt.background
            // changed shl 3 and 0x70 moves the modifier's bits into the callee's second-argument
            // slot. For example, 18 becomes 144, and masking leaves 16.
            y_2.if__4(
                text, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                c(color, fontSize, fontWeight, null, 0L, null, 0, 0L, 16777208), composer,
                changed shl 3 and 0x70, 0, 65532,
            )
        }
        return Unit
    }
}
