/*
 * Builds a Modifier for a blur overlay in one of two styles. When visibleState holds true, the
 * modifier goes through the haze call together with a remembered configuration block; otherwise
 * only a background with ColorUtils.defaultShape is applied. Branch 0 adds no tint and uses
 * Alpha.borderColor when hidden. Any other branch adds a tinted background before the haze call
 * and uses a different color when hidden.
 */
package app.chat.flow

import androidx.compose.foundation.background
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import app.blur.Controller
import app.chat.ui.MultiCaseAction
import androidx.compose.ui.Modifier
import colors.Alpha
import colors.ColorUtils

class HazeBlurLambda(val hazeState: Controller, val visibleState: State<Any?>, val branch: Int) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(modifierObj: Any?, composerObj: Any?, changedObj: Any?): Any {
        val modifier = modifierObj as Modifier
        val composer = composerObj as Composer
        val classVar = composer as Composer

        // Each branch opens and closes its own replaceable group with a distinct key, so the start
        // and end calls must stay paired on every path.
        return when (this.branch) {
            0 -> {
                classVar.startReplaceableGroup(-1475045707)

                // The state value must be a Boolean, because any other type makes this cast throw.
                val result = if (visibleState.value as Boolean) {

                    classVar.startReplaceableGroup(1339659081)

                    val cached = classVar.rememberedValue()

                    // Remember the blur configuration block on first composition
                    val block = if (cached === Composer.Empty) {

                        // The action is created only while the slot is still Composer.Empty, so
                        // later recompositions reuse the same object.
                        val action = MultiCaseAction(6)

                        classVar.updateRememberedValue(action)
                        action
                    } else cached

                    classVar.endReplaceableGroup()
                    dev.chrisbanes.haze.if__2.if__4(modifier, hazeState, block as Function1<Any?, Any?>, 2)
                } else {

                    modifier.background(Alpha.borderColor, ColorUtils.defaultShape)
                }

                classVar.endReplaceableGroup()
                result
            }

            else -> {
                val hexValue = 4293915647L
                val hexValue2 = 2164260863L
                classVar.startReplaceableGroup(417847496)

                val result = if (visibleState.value as Boolean) {
                    // The tint is applied first, so the haze call wraps the already tinted
                    // modifier.
                    val tinted = modifier.background(ColorUtils.color(hexValue2), ColorUtils.defaultShape)

                    classVar.startReplaceableGroup(-1704269395)

                    val cached = classVar.rememberedValue()

                    // Remember the blur configuration block on first composition
                    val block = if (cached === Composer.Empty) {

                        val action = MultiCaseAction(7)

                        classVar.updateRememberedValue(action)
                        action
                    } else cached

                    classVar.endReplaceableGroup()
                    dev.chrisbanes.haze.if__2.if__4(tinted, hazeState, block as Function1<Any?, Any?>, 2)
                } else {

                    modifier.background(ColorUtils.color(hexValue), ColorUtils.defaultShape)
                }

                classVar.endReplaceableGroup()
                result
            }
        }
    }
}
