package animation

import android.os.Build
import androidx.compose.foundation.layout.J_2
import androidx.compose.runtime.ComposerImpl
import app.chat.ui.MultiCaseAction
import app.core.Modifier2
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
                var base = modifier as Modifier2
                (changed as Number).toInt()
                StringDecoder.decode(ByteArray(0), ByteArray(0))
                val comp = composer as ComposerImpl
                comp.l(1826867224)
                if (enabled && Build.VERSION.SDK_INT > 30) {
                    comp.l(-441463861)
                    // Remembered once per composition slot.
                    var remembered = comp.synchronized__3()
                    if (remembered === androidx.compose.runtime.catch__2.if__4) {
                        remembered = MultiCaseAction(12)
                        comp.w(remembered)
                    }
                    val function = remembered as Function1<*, *>
                    comp.while__3(false)
                    base = dev.chrisbanes.haze.if__2.for__3(base, function)
                }
                comp.while__3(false)
                return base
            }
            1 -> {
                val base = modifier as Modifier2
                (changed as Number).toInt()
                StringDecoder.decode(ByteArray(0), ByteArray(0))
                val comp = composer as ComposerImpl
                comp.l(-1667190190)
                val result = if (enabled) transform.if__4(base, 1.0F, true) else base
                comp.while__3(false)
                return result
            }
            2 -> {
                val base = modifier as Modifier2
                (changed as Number).toInt()
                StringDecoder.decode(ByteArray(0), ByteArray(0))
                val comp = composer as ComposerImpl
                comp.l(631532708)
                val result = if (enabled) transform.if__4(base, 1.0F, true) else base
                comp.while__3(false)
                return result
            }
            else -> {
                val base = modifier as Modifier2
                val flags = (changed as Number).toInt()
                StringDecoder.decode(ByteArray(0), ByteArray(0))
                val comp = composer as ComposerImpl
                comp.l(176514092)
                val result = if (enabled) {
                    com.valentinilk.shimmer.if__2.if__4(base, comp, flags and 0xe)
                } else {
                    base
                }
                comp.while__3(false)
                return result
            }
        }
    }
}
