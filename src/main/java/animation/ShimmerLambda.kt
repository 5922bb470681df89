/*
 * Four composed-modifier factories selected by caseIndex, each returning the incoming Modifier or
 * a wrapped version of it depending on enabled. Each case opens and closes its own replaceable
 * group with a distinct key, so the branches never share slots. ImageViewer applies case 0 to its
 * image, where it complements the request transformations used on API 30 and below.
 */
package animation

import android.os.Build
import androidx.compose.foundation.layout.J_2
import androidx.compose.runtime.Composer
import app.chat.ui.MultiCaseAction
import androidx.compose.ui.Modifier
import app.proxy.StringDecoder
import functions.Function3

class ShimmerLambda(
    val enabled: Boolean,
    val caseIndex: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(modifier: Any?, composer: Any?, changed: Any?): Any? {
        val transform = J_2.if__4
        val enabled = this.enabled
        when (caseIndex) {
            0 -> {
                var base = modifier as Modifier
                (changed as Number).toInt()
                StringDecoder.decode(ByteArray(0), ByteArray(0))
                val comp = composer as Composer
                comp.startReplaceableGroup(1826867224)
                // Only when enabled is true on API 31 and above is the modifier wrapped. The inner
                // group keeps the MultiCaseAction(12) in its own remembered slot, so the same
                // instance is passed to for__3 on later compositions.
                if (enabled && Build.VERSION.SDK_INT > 30) {
                    comp.startReplaceableGroup(-441463861)
                    // Remembered once per composition slot.
                    var remembered = comp.rememberedValue()
                    if (remembered === androidx.compose.runtime.Composer.Empty) {
                        remembered = MultiCaseAction(12)
                        comp.updateRememberedValue(remembered)
                    }
                    val function = remembered as Function1<*, *>
                    comp.endReplaceableGroup()
                    base = dev.chrisbanes.haze.if__2.for__3(base, function)
                }
                comp.endReplaceableGroup()
                return base
            }
            1 -> {
                val base = modifier as Modifier
                (changed as Number).toInt()
                StringDecoder.decode(ByteArray(0), ByteArray(0))
                val comp = composer as Composer
                comp.startReplaceableGroup(-1667190190)
                // Cases 1 and 2 do the same work and differ only in group key. When enabled is
                // false, the modifier comes back untouched.
                val result = if (enabled) transform.if__4(base, 1.0F, true) else base
                comp.endReplaceableGroup()
                return result
            }
            2 -> {
                val base = modifier as Modifier
                (changed as Number).toInt()
                StringDecoder.decode(ByteArray(0), ByteArray(0))
                val comp = composer as Composer
                comp.startReplaceableGroup(631532708)
                val result = if (enabled) transform.if__4(base, 1.0F, true) else base
                comp.endReplaceableGroup()
                return result
            }
            else -> {
                val base = modifier as Modifier
                val flags = (changed as Number).toInt()
                StringDecoder.decode(ByteArray(0), ByteArray(0))
                val comp = composer as Composer
                comp.startReplaceableGroup(176514092)
                val result = if (enabled) {
                    // Only the first-parameter bits of changed are forwarded to the shimmer call,
                    // and the other bits are dropped. Example: changed = 6 passes 6 and 0xe = 6.
                    com.valentinilk.shimmer.if__2.if__4(base, comp, flags and 0xe)
                } else {
                    base
                }
                comp.endReplaceableGroup()
                return result
            }
        }
    }
}
