package app.chat.flow

import E7.const__2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.catch__2
import androidx.compose.runtime.p0_2
import androidx.compose.runtime.throw__2
import app.blur.Controller
import app.chat.ui.MultiCaseAction
import app.core.Modifier2
import colors.Alpha
import colors.ColorUtils

class HazeBlurLambda(val hazeState: Controller, val visibleState: p0_2, val branch: Int) : const__2 {

    override fun invoke(modifierObj: Any?, composerObj: Any?, changedObj: Any?): Any {
        val modifier = modifierObj as Modifier2
        val composer = composerObj as Composer
        val classVar = composer as throw__2

        return when (this.branch) {
            0 -> {
                classVar.l(-1475045707)

                val result = if (visibleState.value as Boolean) {

                    classVar.l(1339659081)

                    val cached = classVar.synchronized__3()

                    // Remember the blur configuration block on first composition
                    val block = if (cached === catch__2.if__4) {

                        val action = MultiCaseAction(6)

                        classVar.w(action)
                        action
                    } else cached

                    classVar.while__3(false)
                    dev.chrisbanes.haze.if__2.if__4(modifier, hazeState, block as Function1<Any?, Any?>, 2)
                } else {

                    androidx.compose.foundation.native__2.case__2(modifier, Alpha.borderColor, ColorUtils.defaultShape)
                }

                classVar.while__3(false)
                result
            }

            else -> {
                val hexValue = 4293915647L
                val hexValue2 = 2164260863L
                classVar.l(417847496)

                val result = if (visibleState.value as Boolean) {
                    val tinted = androidx.compose.foundation.native__2.case__2(modifier, ColorUtils.color(hexValue2), ColorUtils.defaultShape)

                    classVar.l(-1704269395)

                    val cached = classVar.synchronized__3()

                    // Remember the blur configuration block on first composition
                    val block = if (cached === catch__2.if__4) {

                        val action = MultiCaseAction(7)

                        classVar.w(action)
                        action
                    } else cached

                    classVar.while__3(false)
                    dev.chrisbanes.haze.if__2.if__4(tinted, hazeState, block as Function1<Any?, Any?>, 2)
                } else {

                    androidx.compose.foundation.native__2.case__2(modifier, ColorUtils.color(hexValue), ColorUtils.defaultShape)
                }

                classVar.while__3(false)
                result
            }
        }
    }
}
